/*
 * Drives MainActivity under Robolectric with an orientation sensor added before each test. turnTo
 * sends a heading to the registered listeners, and text reads a TextView. Preferences written in
 * one step are read by screens started later in the same test. startMain and text are static so
 * ScreensTest can reuse them.
 */
package com.example.compass_phongthuy.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.compass_phongthuy.controller.MyPreference;
import com.example.compass_phongthuy.util.AlertManager;
import com.example.compass_phongthuy.util.Constant;
import com.thaidang.battrach_phongthuy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

/** The compass screen's jobs, started as ChooseLanguageActivity starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ShadowSensorManager sensors;
	private Sensor compass;

	@Before
	public void addCompassSensor() {
		SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		sensors = shadowOf(manager);
		compass = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
		sensors.addSensor(compass);
	}

	static MainActivity startMain() {
		// setup runs create, start and resume. The returned activity has therefore built its views
		// and registered for sensor events.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private void turnTo(float heading) {
		// For TYPE_ORIENTATION only the first value, the azimuth in degrees, carries the heading;
		// the other two stay 0.
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(compass, new float[] { heading, 0, 0 }).build());
	}

	static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void headingShowsDirectionAndMenhOfTheChosenCung() {
		MainActivity main = startMain();
		// With nothing saved, the dial is the default one, which the detail test shows as Cung
		// Khảm. For it, heading 90 gives East and the THIEN_Y label in red.
		turnTo(90);
		assertEquals("East 90.0 \u00B0", text(main, R.id.textview2));
		TextView menh = (TextView) main.findViewById(R.id.textview_menh);
		assertEquals(AlertManager.THIEN_Y[0], menh.getText().toString());
		assertEquals(Color.RED, menh.getCurrentTextColor());
		View dial = main.findViewById(R.id.imageView1);
		// The dial's rotation animation ends at minus the heading, so a heading of 90 turns it to
		// -90. The value is read by reflection from the animation's private mToDegrees field.
		assertEquals(-90f, (float) ReflectionHelpers.getField(dial.getAnimation(), "mToDegrees"), 0f);

		turnTo(225);
		assertEquals("South West 225.0 \u00B0", text(main, R.id.textview2));
		assertEquals(AlertManager.TUYET_MENH[0], menh.getText().toString());
		assertEquals(Color.DKGRAY, menh.getCurrentTextColor());
	}

	@Test
	public void sectorsMeetAtTheirHalfDegreesAndNorthWrapsAround() {
		MainActivity main = startMain();
		// The pairs straddle each sector edge: 22 vs 23, 67 vs 68, and so on. This puts the
		// boundaries between whole degrees, at 22.5 + 45k. 337/338 show North West ending, and 360
		// shows North wrapping around.
		float[] headings = { 0, 22, 23, 67, 68, 112, 113, 157, 158, 202, 203, 247, 248, 292, 293, 337, 338, 360 };
		String[][] directions = { AlertManager.NORTH, AlertManager.NORTH, AlertManager.NORTH_EAST,
				AlertManager.NORTH_EAST, AlertManager.EAST, AlertManager.EAST, AlertManager.SOUTH_EAST,
				AlertManager.SOUTH_EAST, AlertManager.SOUTH, AlertManager.SOUTH, AlertManager.SOUTH_WEST,
				AlertManager.SOUTH_WEST, AlertManager.WEST, AlertManager.WEST, AlertManager.NORTH_WEST,
				AlertManager.NORTH_WEST, AlertManager.NORTH, AlertManager.NORTH };
		for (int i = 0; i < headings.length; i++) {
			turnTo(headings[i]);
			// The expected text is the English label, the heading printed as a float, then the
			// degree sign. For example, heading 22 must read "North 22.0 °".
			assertEquals(directions[i][0] + " " + headings[i] + " \u00B0", text(main, R.id.textview2));
		}
	}

	@Test
	public void choosingACungSetsTheDialAndIsKeptForTheNextStart() {
		MainActivity main = startMain();
		main.findViewById(R.id.button_choose_compass).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The list holds nine choices. Item 1 selects the LY dial drawable, the DONG_TUTRACH label
		// and CUNG[1].
		assertEquals(9, shadowOf(dialog).getItems().length);
		shadowOf(dialog).clickOnItem(1);

		ImageView dial = (ImageView) main.findViewById(R.id.imageView1);
		assertEquals(R.drawable.oie_transparent_ly_2_470x470, shadowOf(dial.getDrawable()).getCreatedFromResId());
		assertEquals(AlertManager.DONG_TUTRACH[0], text(main, R.id.textview1));
		assertEquals(Constant.CUNG[1], text(main, R.id.textview_cung));

		// A freshly started activity still shows CUNG[1]. This proves the choice was saved to
		// preferences and not just kept in the first activity.
		assertEquals(Constant.CUNG[1], text(startMain(), R.id.textview_cung));
	}

	@Test
	public void tappingTheMenhOpensItsDetailInTheSavedLanguage() {
		MainActivity main = startMain();
		// At heading 90 the label is THIEN_Y, and tapping it sends menh_id "1" as a string extra.
		// DetailCungActivity uses it to pick MENH[1] and the thieny text for the saved language.
		turnTo(90);
		main.findViewById(R.id.textview_menh).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals("1", next.getStringExtra("menh_id"));

		DetailCungActivity detail = Robolectric.buildActivity(DetailCungActivity.class, next).setup().get();
		assertEquals(Constant.MENH[1], text(detail, R.id.textview1));
		assertEquals(Assets.read("thieny_en.txt"), text(detail, R.id.edit_cung));

		// The intent is the same one, yet the text changes to thieny.txt. So DetailCungActivity
		// reads the language when it is created, not from the intent.
		new MyPreference(main).SaveLanguage(Constant.VI);
		detail = Robolectric.buildActivity(DetailCungActivity.class, next).setup().get();
		assertEquals(Assets.read("thieny.txt"), text(detail, R.id.edit_cung));
	}

	@Test
	public void detailListsTheCungsGoodAndBadDirections() {
		MainActivity main = startMain();
		main.findViewById(R.id.button_detail).performClick();
		DetailQueActivity detail = ScreensTest.next(main, DetailQueActivity.class);
		assertEquals("Cung Khảm", text(detail, R.id.textview1));
		// Each list has four lines, each ending in a newline, in the order shown. Thiên Y – East
		// agrees with the heading-90 result of the first test.
		assertEquals("Sinh Khí – South East\nThiên Y – East\nPhúc Đức – South\nPhục Vị – North\n",
				text(detail, R.id.edit_4_good_direction));
		assertEquals("Tuyệt Mệnh – South West\nLục Sát – North West\nNgũ Quỷ – North East\nHọa Hại – West\n",
				text(detail, R.id.edit_4_bad_direction));
	}

	@Test
	public void plainCompassDetailShowsThePlainCompassText() {
		// The value 8 is saved before startMain so the first onCreate reads it. As the last of the
		// nine dialog items, it gives the plain compass drawable and its text.
		new MyPreference(RuntimeEnvironment.getApplication()).SaveTypeCompass(8);
		MainActivity main = startMain();
		assertEquals(R.drawable.oie_transparent_compass_en,
				shadowOf(((ImageView) main.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
		main.findViewById(R.id.button_detail).performClick();
		DetailQueActivity detail = ScreensTest.next(main, DetailQueActivity.class);
		assertEquals("Normal compass", text(detail, R.id.textview1));
		assertEquals(Assets.read("labanthuong.txt"), text(detail, R.id.edit_cung));
	}

	@Test
	public void shareSendsTheWelcomeAndTheCung() {
		MainActivity main = startMain();
		main.findViewById(R.id.button_choose_compass).performClick();
		// Item 7 is the choice the shared text calls Cung Chấn. trim allows whitespace around the
		// message.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(7);
		main.findViewById(R.id.button_share_fb).performClick();
		Intent sent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		assertEquals("FengShui Compass welcome You are in Cung Chấn", sent.getStringExtra(Intent.EXTRA_TEXT).trim());
	}

	@Test
	public void menuOpensSettingsHelpAndAbout() {
		MainActivity main = startMain();
		// getNextStartedActivity removes the intent it returns, so each check reads the start
		// caused by the menu click just before it.
		shadowOf(main).clickMenuItem(R.id.action_settings);
		assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		shadowOf(main).clickMenuItem(R.id.action_help);
		assertEquals(HelpListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		shadowOf(main).clickMenuItem(R.id.action_about);
		AboutActivity screen = ScreensTest.next(main, AboutActivity.class);
		assertEquals(Constant.COMPASS_ABOUT[0], text(screen, R.id.textview_about));
	}

	@Test
	public void backShowsTheRateDialogWhoseButtonsRateLeaveOrContinue() {
		MainActivity main = startMain();
		// Back does not leave the screen; it opens a CustomDialog. The test presses back three
		// times to try each button on a fresh dialog.
		main.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof CustomDialog);
		assertEquals(AlertManager.RATE_US[0], ((TextView) dialog.findViewById(R.id.textview_rate)).getText().toString());

		dialog.findViewById(R.id.button_continue).performClick();
		assertFalse(dialog.isShowing());
		// Continue only closes the dialog, so the activity is still running for the next back
		// press.
		assertFalse(main.isFinishing());

		main.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.button_rate).performClick();
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Constant.LINK_APP, store.getDataString());

		main.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.button_exit).performClick();
		// Exit goes through finishAffinity, which Robolectric reports as isFinishing.
		assertTrue(main.isFinishing());
	}
}
