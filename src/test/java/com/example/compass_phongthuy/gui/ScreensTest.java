/*
 * Starts each secondary screen the way the app does and follows it through its user actions. next
 * checks that the last started intent names the expected class, then builds that screen from the
 * intent. This lets chains such as settings to background list and back be driven step by step.
 * Saved preferences are checked through a fresh MyPreference or by starting another screen. lookUp
 * runs MainActivity's look-up button through FillInformationActivity, with async work run inline.
 */
package com.example.compass_phongthuy.gui;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.compass_phongthuy.controller.MyPreference;
import com.example.compass_phongthuy.util.AlertManager;
import com.example.compass_phongthuy.util.Constant;
import com.thaidang.battrach_phongthuy.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the screens around the compass, each followed from where the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	static <T extends Activity> T next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// The class is checked before building, so a wrong start fails here. The intent is removed
		// once read, so the next call sees the following start.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static MyPreference preference() {
		// A new MyPreference on each call reads whatever the screens have saved up to that moment.
		return new MyPreference(RuntimeEnvironment.getApplication());
	}

	@Test
	public void choosingALanguageSavesItAndOpensTheCompass() {
		ChooseLanguageActivity start = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// No language is saved yet, so the title carries both languages. Constant.VI is then used
		// directly as the list position to click.
		assertEquals("Choose language - Chọn ngôn ngữ", shadowOf(dialog).getTitle().toString());
		shadowOf(dialog).clickOnItem(Constant.VI);
		assertEquals(Constant.VI, preference().GetCurrentLanguage());
		assertEquals(MainActivity.class.getName(),
				shadowOf(start).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void houseGuideLoadsThePageOfTheSavedLanguage() {
		DetailQueActivity detail = Robolectric.buildActivity(DetailQueActivity.class).setup().get();
		detail.findViewById(R.id.button_cach_xac_dinh).performClick();
		MethodhuongnhaActivity guide = next(detail, MethodhuongnhaActivity.class);
		// The saved language picks the page: English loads the _en file, Vietnamese the plain
		// name. The asset checks confirm each file holds the heading in its own language.
		assertEquals("file:///android_asset/huongnha_en.html",
				shadowOf((android.webkit.WebView) guide.findViewById(R.id.wb_cachxemhuongnha)).getLastLoadedUrl());
		assertTrue(Assets.read("huongnha_en.html").contains("How to find the house direction"));

		// The same DetailQueActivity is clicked again, so the language is read at click time, not
		// when the screen was built.
		preference().SaveLanguage(Constant.VI);
		detail.findViewById(R.id.button_cach_xac_dinh).performClick();
		guide = next(detail, MethodhuongnhaActivity.class);
		assertEquals("file:///android_asset/huongnha.html",
				shadowOf((android.webkit.WebView) guide.findViewById(R.id.wb_cachxemhuongnha)).getLastLoadedUrl());
		assertTrue(Assets.read("huongnha.html").contains("Cách xác định hướng nhà"));
	}

	private FillInformationActivity lookUp(String year, boolean female) {
		MainActivity main = MainActivityTest.startMain();
		// AsyncTask work runs on the calling thread, and idleMainLooper then runs what it posted.
		// The next started activity therefore exists before next() looks for it.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		main.findViewById(R.id.button_tracuu).performClick();
		ShadowLooper.idleMainLooper();
		FillInformationActivity fill = next(main, FillInformationActivity.class);
		((TextView) fill.findViewById(R.id.edit_birthday)).setText(year);
		((RadioButton) fill.findViewById(female ? R.id.radioFemale : R.id.radioMale)).setChecked(true);
		fill.findViewById(R.id.button_calculate).performClick();
		return fill;
	}

	@Test
	public void lookUpGivesTheCungOfGenderAndYearAndOpensItsCompass() {
		FillInformationActivity fill = lookUp("1987", false);
		// The message joins YOU_ARE, the group label, the cung in parentheses and PROCESS. For a
		// man born 1987 that is DONG_TUTRACH with CUNG[6]; for a woman it is TAY_TUTRACH with
		// CUNG[5].
		String man = AlertManager.YOU_ARE[0] + AlertManager.DONG_TUTRACH[0] + "(" + Constant.CUNG[6] + ")"
				+ AlertManager.PROCESS[0];
		assertEquals(man, ShadowToast.getTextOfLatestToast());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(man, shadowOf(dialog).getMessage().toString());
		// The same text appears as a toast and as a dialog message. Only the positive button opens
		// MainActivity, which then shows the computed cung.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		MainActivity main = next(fill, MainActivity.class);
		assertEquals(Constant.CUNG[6], MainActivityTest.text(main, R.id.textview_cung));

		lookUp("1987", true);
		assertEquals(AlertManager.YOU_ARE[0] + AlertManager.TAY_TUTRACH[0] + "(" + Constant.CUNG[5] + ")"
				+ AlertManager.PROCESS[0], ShadowToast.getTextOfLatestToast());
		// The look-up saves its inputs: the female choice is stored as gender 2, and the year as
		// 1987.
		assertEquals(2, preference().GetCurrentGender());
		assertEquals(1987, preference().GetCurrentBirthday());
	}

	@Test
	public void lookUpWithoutAYearWarnsInstead() {
		// A year of a single space counts as missing, so a warning dialog appears instead of a
		// result.
		lookUp(" ", false);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(AlertManager.WARNING[0], shadowOf(dialog).getTitle().toString());
		assertEquals(AlertManager.PLEASE_FILL_BIRTHDAY[0], shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void yearSteppersCountUpAndDown() {
		FillInformationActivity fill = Robolectric.buildActivity(FillInformationActivity.class).setup().get();
		// The field starts at the default year 1987. Two increases and one decrease give 1988.
		assertEquals("1987", MainActivityTest.text(fill, R.id.edit_birthday));
		fill.findViewById(R.id.increase_birthday).performClick();
		fill.findViewById(R.id.increase_birthday).performClick();
		fill.findViewById(R.id.decrease_birthday).performClick();
		assertEquals("1988", MainActivityTest.text(fill, R.id.edit_birthday));

		// A tap on a year too long for an int warns instead of crashing.
		((TextView) fill.findViewById(R.id.edit_birthday)).setText("99999999999");
		View increase = fill.findViewById(R.id.increase_birthday);
		// Raw touch events plus an idle looper let any work the touch posts run before the check.
		// The field keeps its text after the warning.
		increase.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		increase.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		ShadowLooper.idleMainLooper();
		assertEquals(AlertManager.PLEASE_FILL_BIRTHDAY[0],
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("99999999999", MainActivityTest.text(fill, R.id.edit_birthday));
	}

	@Test
	public void savedLanguageRelabelsSettingsAndIsReadByTheNextScreen() {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.button_choose_language).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(Constant.VI);
		// Picking in the dialog only stages the choice, so the saved language stays EN until save
		// is pressed. After the save, this screen's own labels switch to index 1.
		assertEquals(Constant.EN, preference().GetCurrentLanguage());
		settings.findViewById(R.id.button_save).performClick();
		assertEquals(Constant.VI, preference().GetCurrentLanguage());
		assertEquals(AlertManager.CHANGE_LANGUAGE[1], MainActivityTest.text(settings, R.id.textView_change_language));
		assertEquals(AlertManager.SAVE[1], MainActivityTest.text(settings, R.id.button_save));

		// A screen created after the save reads the new language in onCreate.
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals(Constant.COMPASS_ABOUT[1], MainActivityTest.text(about, R.id.textview_about));

		// A language picked in the spinner is the one saved.
		((Spinner) settings.findViewById(R.id.spinner_language)).setSelection(Constant.EN);
		settings.findViewById(R.id.button_save).performClick();
		assertEquals(Constant.EN, preference().GetCurrentLanguage());
	}

	@Test
	public void savedBackgroundIsWhatEveryScreenShows() {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.textView_change_background).performClick();
		ListBackgroundActivity list = next(settings, ListBackgroundActivity.class);
		ListView rows = (ListView) list.findViewById(R.id.listview_background);
		// Seven backgrounds are listed. Row 2 maps to background_8, which the list screen shows at
		// once but saves only on its save button; saving then returns to SettingActivity.
		assertEquals(7, rows.getAdapter().getCount());
		shadowOf(rows).performItemClick(2);
		assertEquals(R.drawable.background_8,
				shadowOf(list.findViewById(R.id.screen_list_background).getBackground()).getCreatedFromResId());
		list.findViewById(R.id.button_save).performClick();
		assertEquals(R.drawable.background_8, preference().GetCurrentBackground());
		next(list, SettingActivity.class);

		// MainActivity, built afterwards, uses the saved resource id as the background of its root
		// view.
		MainActivity main = MainActivityTest.startMain();
		assertEquals(R.drawable.background_8,
				shadowOf(main.findViewById(R.id.screen_main).getBackground()).getCreatedFromResId());
	}

	@Test
	public void helpTopicShowsItsText() {
		HelpListActivity list = Robolectric.buildActivity(HelpListActivity.class).setup().get();
		// Eleven topics are listed. Row 3 shows thieny_en.txt, the same English text as the
		// THIEN_Y detail.
		assertEquals(11, list.getListView().getAdapter().getCount());
		shadowOf(list.getListView()).performItemClick(3);
		HelpActivity help = next(list, HelpActivity.class);
		assertEquals(Assets.read("thieny_en.txt"), MainActivityTest.text(help, R.id.edit_help));

		// The list is not rebuilt, yet the language saved before the click picks help0.txt for row
		// 0.
		preference().SaveLanguage(Constant.VI);
		shadowOf(list.getListView()).performItemClick(0);
		help = next(list, HelpActivity.class);
		assertEquals(Assets.read("help0.txt"), MainActivityTest.text(help, R.id.edit_help));
	}

	@Test
	public void userGuideIsCopiedAndOpenedInAPdfViewer() throws Exception {
		HelpActivity help = Robolectric
				.buildActivity(HelpActivity.class, new Intent().putExtra("help_id", "10")).setup().get();
		File copy = new File(help.getFilesDir(), Constant.USER_GUI_EN);
		// Both sides are decoded as UTF-8, so any difference between the asset and the copy fails
		// the comparison.
		assertEquals(Assets.read(Constant.USER_GUI_EN), new String(Files.readAllBytes(copy.toPath()), UTF_8));
		Intent viewer = shadowOf(help).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, viewer.getAction());
		assertEquals("application/pdf", viewer.getType());
		assertEquals("file://" + copy.getPath(), viewer.getDataString());
		assertTrue(help.isFinishing());
	}

	@Test
	public void userGuideWithoutAPdfViewerSaysSo() {
		// checkActivities makes a start with no matching activity fail as it would on a device.
		// HelpActivity then takes its no-viewer path and shows the NO_PDF_APP toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Robolectric.buildActivity(HelpActivity.class, new Intent().putExtra("help_id", "10")).setup();
		assertEquals(AlertManager.NO_PDF_APP[0], ShadowToast.getTextOfLatestToast());
	}
}
