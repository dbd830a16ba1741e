/*
 * Shows a compass dial that rotates against the device heading and, for the chosen compass type,
 * names the direction octant and the menh label that octant maps to. onCreate builds the views,
 * takes the type from an intent extra or the saved preference, applies it through
 * SetTypeCompassNew, and registers for orientation events. Each event goes through onSensorChanged
 * into GetDirection2, which writes the shared Direction, menh and idmenh fields; onSensorChanged
 * then displays them. A type picked in the dialog or a spinner is saved to MyPreference and
 * applied the same way. Buttons and menu items open other screens, passing the type or the menh id
 * as string extras, or share the composed text.
 */
package com.example.compass_phongthuy.gui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.compass_phongthuy.controller.MyPreference;
import com.example.compass_phongthuy.controller.StartAppControl;
import com.example.compass_phongthuy.util.AlertManager;
import com.example.compass_phongthuy.util.Constant;
import com.thaidang.battrach_phongthuy.R;

import java.util.List;
import java.util.Random;

/**
 * Compass screen. Turns the dial image to follow the device heading and shows the direction plus
 * the menh for the chosen compass type (tumenh). State is static, so it outlives a single
 * instance and is reassigned on each onCreate; views belong to their instance.
 */
public class MainActivity extends ActionBarActivity implements
		SensorEventListener, AdapterView.OnItemSelectedListener {
	/**
	 * Rotation last applied to the dial, stored as the negated heading so each new animation
	 * starts where the previous one ended.
	 */
	private static float currentDegree = 0f;
	private RelativeLayout layout;
	private ImageView image;
	private TextView tvHeading, tvHeading1, tvmenh, tvcung;
	/**
	 * Menh label for the current octant and type; GetDirection2 writes it and the plain compass
	 * type clears it.
	 */
	private static String menh = "";
	private static int current_background = 0;
	/**
	 * Index of the chosen compass type; it indexes TypeCompassName and Constant.CUNG, so it must
	 * stay inside both arrays. Being static, it keeps its value from an earlier instance until
	 * onCreate reassigns it.
	 */
	private static int tumenh = 0;
	/**
	 * Index into the per-language string arrays of AlertManager and Constant; LoadComponent loads
	 * it from preferences.
	 */
	private static int current_language = 1;
	private static MyPreference mypreference;
	/**
	 * Localized name of the octant the heading falls in, rewritten on every sensor event.
	 */
	private static String Direction = "";
	/**
	 * Duration in milliseconds of each dial rotation.
	 */
	private static int TimeAnimation = 210;
	StartAppControl startapp;
	private Sensor sensor;
	private static SensorManager mSensorManager;
	/**
	 * Display names of the compass types from a string array resource; a position in this array is
	 * the tumenh value it selects.
	 */
	private String TypeCompassName[];
	private Button mChooseCompass;
	/**
	 * Id of the menh last matched by GetDirection2, sent to the detail screen when the menh text
	 * is tapped; it stays 0 until a heading matches a type branch.
	 */
	private int idmenh = 0;

	/**
	 * Order matters here: startapp must exist before LoadComponent adds the banner, and
	 * LoadComponent creates mypreference before LoadCurrentBackground and the preference read
	 * below use it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		startapp = new StartAppControl(this);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		startapp.ShowSlider(MainActivity.this);

		LoadComponent();
		// A failure while loading the background is only printed, so the screen still opens.
		try {
			LoadCurrentBackground();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		tvHeading.setTextColor(Color.RED);
		tvHeading1.setTextColor(Color.RED);

		// An extra named tumenh, given as a decimal string, overrides the saved type. If extras
		// exist but lack that key, tumenh keeps its previous static value. With no extras at all,
		// the saved preference is used.
		Bundle b = getIntent().getExtras();
		if (b != null) {

			if (b.getString("tumenh") != null)
				tumenh = Integer.parseInt(b.getString("tumenh"));
		} else {
			tumenh = mypreference.GetCurrentTypeCompass();
			Log.d("GetTumenh", "" + tumenh);
		}

		// Runs after tumenh is settled because it replaces the button text LoadComponent set from
		// the older value, and it saves the type.
		SetTypeCompassNew(tumenh);
		// Shown on roughly one start in 101; see IsDisplayRate.
		if (IsDisplayRate())
			DisplayRateDialog();

		// Start Compass
		mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// For this sensor, values[0] is the azimuth in degrees, which onSensorChanged treats as
		// the heading.
		sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		// SENSOR_DELAY_GAME delivers frequent updates, and each one starts a new rotation
		// animation.
		mSensorManager.registerListener(this, sensor,
				SensorManager.SENSOR_DELAY_GAME);

	}

	/**
	 * Joins the API level and the release string into text of the form Android SDK: level
	 * (release).
	 */
	public String getAndroidVersion() {
		String release = Build.VERSION.RELEASE;
		int sdkVersion = Build.VERSION.SDK_INT;
		return "Android SDK: " + sdkVersion + " (" + release + ")";
	}

	public int getIntAndroidVersion() {
		return Build.VERSION.SDK_INT;
	}

	/**
	 * Sends a fixed message through the first app whose package name starts with the checked
	 * prefix and that handles plain-text sends. If no such app is found, it opens the web sharer
	 * page with the message appended as the u parameter. Any failure to start an activity shows a
	 * toast in the current language.
	 */
	public void shareFB() {
		try {
			String urlToShare = "You are in Dong Tu Menh https://play.google.com/store/apps/details?id=com.example.battrach_phongthuy";
			// Create Shared Intent
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");

			intent.putExtra(Intent.EXTRA_TEXT, urlToShare);

			// Find Facebook app to add in Intent
			boolean facebookAppFound = false;
			// Lists every activity that can handle the plain-text send, so the loop can pin the
			// intent to the first matching package.
			List<ResolveInfo> matches = getPackageManager()
					.queryIntentActivities(intent, 0);
			for (ResolveInfo info : matches) {
				if (info.activityInfo.packageName.toLowerCase().startsWith(
						"com.facebook.katana")) {
					intent.setPackage(info.activityInfo.packageName);
					facebookAppFound = true;
					break;
				}
			}
			if (!facebookAppFound) {
				String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u="
						+ urlToShare;
				// The send intent is replaced rather than changed, so the browser fallback carries
				// no EXTRA_TEXT; the message travels only inside the URL.
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
			}
			startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(MainActivity.this,
					AlertManager.CAN_NOT_START_ACTIVITY[current_language], 1000)
					.show();
		}
	}

	/**
	 * Registers for orientation updates again because onPause unregistered this listener. It also
	 * reloads the background, so a background saved while the screen was paused shows on return.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		startapp.onResume();
		mSensorManager.registerListener(this,
				mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_GAME);
		try {
			LoadCurrentBackground();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		startapp.onPause();
		// Stops all sensor callbacks to this listener while the screen is not in the foreground.
		mSensorManager.unregisterListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Dispatches taps by view id; any id not listed here does nothing.
	 */
	public void onClick(View view) {

		switch (view.getId()) {

		case R.id.button_tracuu: {
			// The task's background step returns at once, and its onPostExecute then opens the
			// information form on the main thread.
			new StartNewActivity().execute("http://example.com/image.png");
		}

			break;

		case R.id.textview_menh:
			GotoScreenDetailCungmenh(idmenh);
			break;

		case R.id.button_choose_compass:
			ShowDiaglogChooseCompass();
			break;
		case R.id.button_detail:

			GotoQueDetail();
			break;
		case R.id.button_share_fb:
			ShareIntent();

			break;
		default:

			break;
		}
	}

	/**
	 * Lists the type names; picking one stores its position as tumenh and saves it, then
	 * SetTypeCompassNew redraws the dial and labels for that type.
	 */
	private void ShowDiaglogChooseCompass() {
		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

		builder.setTitle(AlertManager.CHOOSE_TYPE_COMPASS[current_language]);
		builder.setItems(TypeCompassName, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				tumenh = item;
				mypreference.SaveTypeCompass(tumenh);
				SetTypeCompassNew(item);
				mChooseCompass.setText(TypeCompassName[item]);

			}
		});

		AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Rounds the azimuth, classifies it, shows the direction with the degree and the menh, then
	 * animates the dial from its last angle to the negated heading. Example: a reading of 89.6
	 * rounds to 90, which falls in the east range, and the dial turns to -90, opposite the
	 * device's turn.
	 */
	public void onSensorChanged(SensorEvent event) {

		// Math.round yields whole numbers, so the half-degree limits in GetDirection2 are never
		// hit exactly and each heading lands in exactly one range; 22 is north and 23 is
		// north-east.
		float degree = Math.round(event.values[0]);
		GetDirection2(degree, tumenh);
		tvHeading1.setText(Direction + " " + Float.toString(degree) + " \u00B0");
		tvmenh.setText(menh);

		// Pivot values of 0.5 relative to the view turn the image about its own center.
		RotateAnimation ra = new RotateAnimation(currentDegree, -degree,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);

		ra.setDuration(TimeAnimation);
		// Keeps the final angle after the animation ends, so the dial does not snap back between
		// events.
		ra.setFillAfter(true);
		image.startAnimation(ra);
		// Saved so the next animation starts from this angle.
		currentDegree = -degree;

	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	// Menu
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

		case R.id.action_settings:
			GotoScreenSetting();
			break;
		case R.id.action_help:
			GotoScreenHelp();
			break;

		case R.id.action_about:
			GotoScreenAbout();
			break;

		}

		return true;
	}

	@Override
	public void onBackPressed() {
		startapp.BackPress();
		CustomDialog cdd = new CustomDialog(MainActivity.this);
		cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		cdd.show();
	}

	/**
	 * Must run after setContentView because it looks up views, and after startapp exists because
	 * the banner is added to the root layout.
	 */
	private void LoadComponent() {

		mChooseCompass = (Button) findViewById(R.id.button_choose_compass);
		TypeCompassName = getResources().getStringArray(R.array.choose_type);

		// Creates the shared preference helper that the rest of the class reads and writes
		// through.
		mypreference = new MyPreference(this);
		current_language = mypreference.GetCurrentLanguage();

		layout = (RelativeLayout) findViewById(R.id.screen_main);
		startapp.AddBanner(layout);
		image = (ImageView) findViewById(R.id.imageView1);
		tvHeading = (TextView) findViewById(R.id.textview1);
		tvHeading1 = (TextView) findViewById(R.id.textview2);
		tvmenh = (TextView) findViewById(R.id.textview_menh);
		tvcung = (TextView) findViewById(R.id.textview_cung);
		// Uses whatever tumenh holds now, which is 0 on a first start; onCreate later corrects the
		// text through SetTypeCompassNew.
		mChooseCompass.setText(TypeCompassName[tumenh]);
		if (mypreference.IsEnableForAd()) {

		}
	}

	/**
	 * Applies compass type value. It updates the button text, saves the choice, and composes the
	 * share text from the welcome, you-are and palace strings. It then sets the dial image, the
	 * heading title and the palace label. value indexes TypeCompassName and Constant.CUNG, so it
	 * must be in range for both. KHAM, LY, TON and CHAN get the DONG_TUTRACH title; CAAN, DOAI,
	 * CAFN and KHON get TAY_TUTRACH.
	 */
	private void SetTypeCompassNew(int value) {
		mChooseCompass.setText(TypeCompassName[value]);
		mypreference.SaveTypeCompass(value);
		youarein = Constant.WELLCOME[current_language]
				+ AlertManager.YOU_ARE[current_language]
				+ Constant.CUNG[value];

		// menh must be cleared here because GetDirection2 has no branch for this type and so never
		// rewrites it. Direction is still set from the heading on the next event.
		if (value == Constant.LABANTHUONG1) {
			Direction = "";
			menh = "";
			// English gets its own dial drawable; every other language index uses the other one.
			if (current_language == Constant.EN)
				image.setImageResource(R.drawable.oie_transparent_compass_en);
			else
				image.setImageDrawable(getResources().getDrawable(
						R.drawable.oie_transparent_labanthuong_vn_470x470));

			tvHeading.setText(AlertManager.LABAN_THUONG[current_language]);
		} else if (value == Constant.KHAM) {
			image.setImageResource(R.drawable.oie_transparent_kham_2_470x470);
			tvHeading.setText(AlertManager.DONG_TUTRACH[current_language]);
			tvcung.setText(Constant.CUNG[Constant.KHAM]);

		} else if (value == Constant.LY) {
			image.setImageResource(R.drawable.oie_transparent_ly_2_470x470);
			tvHeading.setText(AlertManager.DONG_TUTRACH[current_language]);
			tvcung.setText(Constant.CUNG[Constant.LY]);

		} else if (value == Constant.CAAN) {
			image.setImageResource(R.drawable.oie_transparent_caan_2_470x470);
			tvHeading.setText(AlertManager.TAY_TUTRACH[current_language]);
			tvcung.setText(Constant.CUNG[Constant.CAAN]);

		} else if (value == Constant.DOAI) {
			image.setImageResource(R.drawable.oie_transparent_doai_2_470x470);
			tvHeading.setText(AlertManager.TAY_TUTRACH[current_language]);
			tvcung.setText(Constant.CUNG[Constant.DOAI]);

		} else if (value == Constant.CAFN) {
			image.setImageResource(R.drawable.oie_transparent_canf_2_470x470);
			tvHeading.setText(AlertManager.TAY_TUTRACH[current_language]);
			tvcung.setText(Constant.CUNG[Constant.CAFN]);

		} else if (value == Constant.KHON) {
			image.setImageResource(R.drawable.oie_transparent_khon_2_470x470);
			tvHeading.setText(AlertManager.TAY_TUTRACH[current_language]);
			tvcung.setText(Constant.CUNG[Constant.KHON]);

		} else if (value == Constant.TON) {
			image.setImageResource(R.drawable.oie_transparent_ton_2_470x470);
			tvHeading.setText(AlertManager.DONG_TUTRACH[current_language]);
			tvcung.setText(Constant.CUNG[Constant.TON]);

		} else if (value == Constant.CHAN) {
			image.setImageResource(R.drawable.oie_transparent_chan_2_470x470);
			tvHeading.setText(AlertManager.DONG_TUTRACH[current_language]);
			tvcung.setText(Constant.CUNG[Constant.CHAN]);

		}

	}

	/**
	 * Splits the circle into eight 45-degree octants centred on the compass points, then maps the
	 * chosen palace to one of eight menh labels. It stores the label, its id and a text colour. In
	 * every octant each of the eight labels goes to exactly one type. PHUC_VI, PHUOC_DUC, SANH_KHI
	 * and THIEN_Y are always red; the other four are dark gray. The tumenh parameter shadows the
	 * field of the same name. A type with no branch, such as the plain compass, only updates
	 * Direction.
	 */
	private void GetDirection2(float deg, int tumenh) {

		// North wraps around zero, so it needs two ranges; a reading that rounds up to 360 also
		// lands here.
		if ((deg >= 0 && deg <= 22.5) || (deg >= 337.5 && deg <= 360)) {

			Direction = AlertManager.NORTH[current_language];

			// Each palace gets PHUC_VI in one octant: KHAM here, LY south, CHAN east, DOAI west,
			// CAAN north-east, TON south-east, KHON south-west and CAFN north-west.
			if (tumenh == Constant.KHAM) {

				menh = AlertManager.PHUC_VI[current_language];
				idmenh = Constant.PHUCVI;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.LY) {
				menh = AlertManager.PHUOC_DUC[current_language];
				idmenh = Constant.PHUCDUC;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.CAAN) {

				menh = AlertManager.NGU_QUY[current_language];
				idmenh = Constant.NGUQUY;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.DOAI) {

				menh = AlertManager.HOA_HAI[current_language];
				idmenh = Constant.HOAHAI;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.CAFN) {

				menh = AlertManager.LUC_SAT[current_language];
				idmenh = Constant.LUCSAT;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.KHON) {

				menh = AlertManager.TUYET_MENH[current_language];
				idmenh = Constant.TUYETMANG;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.TON) {
				menh = AlertManager.SANH_KHI[current_language];
				idmenh = Constant.SINHKHI;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.CHAN) {
				menh = AlertManager.THIEN_Y[current_language];
				idmenh = Constant.THIENY;
				tvmenh.setTextColor(Color.RED);
			}
		}
		// The four DONG_TUTRACH types get a red label in north, east, south and south-east. The
		// four TAY_TUTRACH types get red in the other four octants.
		if ((deg >= 67.5) && (deg <= 112.5)) {
			Direction = AlertManager.EAST[current_language];
			if (tumenh == Constant.KHAM) {

				menh = AlertManager.THIEN_Y[current_language];
				idmenh = Constant.THIENY;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.LY) {
				menh = AlertManager.SANH_KHI[current_language];
				idmenh = Constant.SINHKHI;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.CAAN) {

				menh = AlertManager.LUC_SAT[current_language];
				idmenh = Constant.LUCSAT;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.DOAI) {

				menh = AlertManager.TUYET_MENH[current_language];
				idmenh = Constant.TUYETMANG;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.CAFN) {

				menh = AlertManager.NGU_QUY[current_language];
				idmenh = Constant.NGUQUY;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.KHON) {

				menh = AlertManager.HOA_HAI[current_language];
				idmenh = Constant.HOAHAI;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.TON) {
				menh = AlertManager.PHUOC_DUC[current_language];
				idmenh = Constant.PHUCDUC;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.CHAN) {
				menh = AlertManager.PHUC_VI[current_language];
				idmenh = Constant.PHUCVI;
				tvmenh.setTextColor(Color.RED);
			}

		}

		// Example: a heading of 180 with KHAM sets Direction to SOUTH and menh to PHUOC_DUC with
		// id PHUCDUC, shown in red.
		if ((deg >= 157.5) && (deg <= 202.5)) {
			Direction = AlertManager.SOUTH[current_language];
			if (tumenh == Constant.KHAM) {

				menh = AlertManager.PHUOC_DUC[current_language];
				idmenh = Constant.PHUCDUC;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.LY) {
				menh = AlertManager.PHUC_VI[current_language];
				idmenh = Constant.PHUCVI;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.CAAN) {

				menh = AlertManager.HOA_HAI[current_language];
				idmenh = Constant.HOAHAI;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.DOAI) {

				menh = AlertManager.NGU_QUY[current_language];
				idmenh = Constant.NGUQUY;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.CAFN) {

				menh = AlertManager.TUYET_MENH[current_language];
				idmenh = Constant.TUYETMANG;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.KHON) {

				menh = AlertManager.LUC_SAT[current_language];
				idmenh = Constant.LUCSAT;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.TON) {
				menh = AlertManager.THIEN_Y[current_language];
				idmenh = Constant.THIENY;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.CHAN) {
				menh = AlertManager.SANH_KHI[current_language];
				idmenh = Constant.SINHKHI;
				tvmenh.setTextColor(Color.RED);
			}

		}

		// Example: a heading of 270 with DOAI gives PHUC_VI in red, and with KHAM gives HOA_HAI in
		// dark gray.
		if ((deg >= 247.5) && (deg <= 292.5)) {
			Direction = AlertManager.WEST[current_language];
			if (tumenh == Constant.KHAM) {

				menh = AlertManager.HOA_HAI[current_language];
				idmenh = Constant.HOAHAI;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.LY) {
				menh = AlertManager.NGU_QUY[current_language];
				idmenh = Constant.NGUQUY;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.CAAN) {

				menh = AlertManager.PHUOC_DUC[current_language];
				idmenh = Constant.PHUCDUC;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.DOAI) {

				menh = AlertManager.PHUC_VI[current_language];
				idmenh = Constant.PHUCVI;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.CAFN) {

				menh = AlertManager.SANH_KHI[current_language];
				idmenh = Constant.SINHKHI;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.KHON) {

				menh = AlertManager.THIEN_Y[current_language];
				idmenh = Constant.THIENY;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.TON) {
				menh = AlertManager.LUC_SAT[current_language];
				idmenh = Constant.LUCSAT;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.CHAN) {
				menh = AlertManager.TUYET_MENH[current_language];
				idmenh = Constant.TUYETMANG;
				tvmenh.setTextColor(Color.DKGRAY);
			}

		}
		// Each octant check is a separate if rather than else-if, so if two ranges shared a value
		// the later block would win. Whole-degree input never reaches a shared limit.
		if ((deg >= 22.5) && (deg <= 67.5)) {
			Direction = AlertManager.NORTH_EAST[current_language];
			if (tumenh == Constant.KHAM) {

				menh = AlertManager.NGU_QUY[current_language];
				idmenh = Constant.NGUQUY;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.LY) {
				menh = AlertManager.HOA_HAI[current_language];
				idmenh = Constant.HOAHAI;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.CAAN) {

				menh = AlertManager.PHUC_VI[current_language];
				idmenh = Constant.PHUCVI;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.DOAI) {

				menh = AlertManager.PHUOC_DUC[current_language];
				idmenh = Constant.PHUCDUC;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.CAFN) {

				menh = AlertManager.THIEN_Y[current_language];
				idmenh = Constant.THIENY;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.KHON) {

				menh = AlertManager.SANH_KHI[current_language];
				idmenh = Constant.SINHKHI;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.TON) {
				menh = AlertManager.TUYET_MENH[current_language];
				idmenh = Constant.TUYETMANG;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.CHAN) {
				menh = AlertManager.LUC_SAT[current_language];
				idmenh = Constant.LUCSAT;
				tvmenh.setTextColor(Color.DKGRAY);
			}
		}
		if ((deg >= 112.5) && (deg <= 157.5)) {
			Direction = AlertManager.SOUTH_EAST[current_language];
			if (tumenh == Constant.KHAM) {

				menh = AlertManager.SANH_KHI[current_language];
				idmenh = Constant.SINHKHI;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.LY) {
				menh = AlertManager.THIEN_Y[current_language];
				idmenh = Constant.THIENY;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.CAAN) {

				menh = AlertManager.TUYET_MENH[current_language];
				idmenh = Constant.TUYETMANG;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.DOAI) {

				menh = AlertManager.LUC_SAT[current_language];
				idmenh = Constant.LUCSAT;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.CAFN) {

				menh = AlertManager.HOA_HAI[current_language];
				idmenh = Constant.HOAHAI;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.KHON) {
				menh = AlertManager.NGU_QUY[current_language];
				idmenh = Constant.NGUQUY;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.TON) {
				menh = AlertManager.PHUC_VI[current_language];
				idmenh = Constant.PHUCVI;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.CHAN) {
				menh = AlertManager.PHUOC_DUC[current_language];
				idmenh = Constant.PHUCDUC;
				tvmenh.setTextColor(Color.RED);
			}
		}
		if ((deg >= 202.5) && (deg <= 247.5)) {
			Direction = AlertManager.SOUTH_WEST[current_language];
			if (tumenh == Constant.KHAM) {

				menh = AlertManager.TUYET_MENH[current_language];
				idmenh = Constant.TUYETMANG;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.LY) {
				menh = AlertManager.LUC_SAT[current_language];
				idmenh = Constant.LUCSAT;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.CAAN) {

				menh = AlertManager.SANH_KHI[current_language];
				idmenh = Constant.SINHKHI;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.DOAI) {

				menh = AlertManager.THIEN_Y[current_language];
				idmenh = Constant.THIENY;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.CAFN) {

				menh = AlertManager.PHUOC_DUC[current_language];
				idmenh = Constant.PHUCDUC;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.KHON) {
				menh = AlertManager.PHUC_VI[current_language];
				idmenh = Constant.PHUCVI;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.TON) {
				menh = AlertManager.NGU_QUY[current_language];
				idmenh = Constant.NGUQUY;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.CHAN) {
				menh = AlertManager.HOA_HAI[current_language];
				idmenh = Constant.HOAHAI;
				tvmenh.setTextColor(Color.DKGRAY);
			}
		}
		if ((deg >= 292.5) && (deg <= 337.5)) {
			Direction = AlertManager.NORTH_WEST[current_language];
			if (tumenh == Constant.KHAM) {

				menh = AlertManager.LUC_SAT[current_language];
				idmenh = Constant.LUCSAT;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.LY) {
				menh = AlertManager.TUYET_MENH[current_language];
				idmenh = Constant.TUYETMANG;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.CAAN) {

				menh = AlertManager.THIEN_Y[current_language];
				idmenh = Constant.THIENY;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.DOAI) {

				menh = AlertManager.SANH_KHI[current_language];
				idmenh = Constant.SINHKHI;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.CAFN) {

				menh = AlertManager.PHUC_VI[current_language];
				idmenh = Constant.PHUCVI;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.KHON) {
				menh = AlertManager.PHUOC_DUC[current_language];
				idmenh = Constant.PHUCDUC;
				tvmenh.setTextColor(Color.RED);
			} else if (tumenh == Constant.TON) {
				menh = AlertManager.HOA_HAI[current_language];
				idmenh = Constant.HOAHAI;
				tvmenh.setTextColor(Color.DKGRAY);
			} else if (tumenh == Constant.CHAN) {
				menh = AlertManager.NGU_QUY[current_language];
				idmenh = Constant.NGUQUY;
				tvmenh.setTextColor(Color.DKGRAY);
			}
		}

	}

	/**
	 * Reads the saved background resource id and applies it to the root layout; both callers catch
	 * anything it throws.
	 */
	private void LoadCurrentBackground() {

		current_background = mypreference.GetCurrentBackground();
		layout.setBackgroundResource(current_background);
	}

	/**
	 * Opens the palace detail screen with the current type as the cung_id string extra.
	 */
	private void GotoQueDetail() {

		Intent i = new Intent(this, DetailQueActivity.class);

		i.putExtra("cung_id", String.valueOf(tumenh));

		startActivity(i);

	}

	private void GotoScreenAbout() {
		Intent i = new Intent(this, AboutActivity.class);
		startActivity(i);
	}

	private void GotoScreenHelp() {
		Intent intent = new Intent(this, HelpListActivity.class);
		startActivity(intent);
	}

	private void GotoScreenSetting() {
		Intent i = new Intent(this, SettingActivity.class);
		startActivity(i);
	}

	private void GotoScreenFillInformation() {
		Intent i = new Intent(this, FillInformationActivity.class);
		startActivity(i);
	}

	/**
	 * Uses the row id, not the position, as the type; the two agree for adapters whose ids equal
	 * positions. SetTypeCompassNew takes its value from the argument, so updating tumenh
	 * afterwards gives the same result.
	 */
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {

		SetTypeCompassNew((int) id);
		tumenh = (int) id;
		mypreference.SaveTypeCompass(tumenh);
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Its background step returns null at once; onPostExecute runs on the main thread and opens
	 * the information form.
	 */
	private class StartNewActivity extends AsyncTask<String, Void, Bitmap> {
		@Override
		protected Bitmap doInBackground(String... params) {
			return null;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			GotoScreenFillInformation();

		}
	}

	/**
	 * Passes the language index to the two-argument dialog constructor, unlike the back-press
	 * dialog, which uses the one-argument form.
	 */
	private void DisplayRateDialog() {

		CustomDialog customdialog = new CustomDialog(this, current_language);
		customdialog.show();
	}

	/**
	 * nextInt(101) yields 0 to 100 and only 1 returns true, so each call has a 1 in 101 chance.
	 */
	private Boolean IsDisplayRate() {
		Random rand = new Random();
		int random = rand.nextInt(101);
		if (random == 1)
			return true;
		else
			return false;
	}

	/**
	 * Sends the menh id as a decimal string under menh_id; it is 0 if no heading has yet matched a
	 * type branch.
	 */
	private void GotoScreenDetailCungmenh(int idmenh) {
		Intent i = new Intent(this, DetailCungActivity.class);
		i.putExtra("menh_id", String.valueOf(idmenh));
		startActivity(i);
	}

	/**
	 * Share text composed by SetTypeCompassNew; onCreate always runs that before any tap can reach
	 * ShareIntent.
	 */
	private String youarein = null;

	/**
	 * Starts the plain-text send directly, without wrapping it in a chooser intent.
	 */
	private void ShareIntent() {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		// Shares the text composed for the shown type through any app that accepts plain text.
		sendIntent.putExtra(Intent.EXTRA_TEXT, youarein);
		sendIntent.setType("text/plain");
		startActivity(sendIntent);
	}

}
