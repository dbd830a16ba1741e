/*
 * Collects a name, a gender and a birth year, and stores the gender and the year in MyPreference.
 * It then passes the year and gender to CalculateTutrach.stt, which returns an index. That index
 * picks a name from Constant.CUNG and, through CalculateTutrach.GetTuMenh, one of two AlertManager
 * texts; both appear in a toast and in a confirm dialog whose Yes button opens MainActivity with
 * the index. Plus and minus buttons step the year. Each message is chosen by the saved language
 * index read in LoadComponent, which has to run before any dialog is built.
 */
package com.example.compass_phongthuy.gui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.compass_phongthuy.controller.CalculateTutrach;
import com.example.compass_phongthuy.controller.MyPreference;
import com.example.compass_phongthuy.model.Human;
import com.example.compass_phongthuy.util.AlertManager;
import com.example.compass_phongthuy.util.Constant;
import com.thaidang.battrach_phongthuy.R;

public class FillInformationActivity extends ActionBarActivity {

	/**
	 * The static fields are shared by every instance of this activity. Each new instance
	 * overwrites them in LoadComponent, and the dialog listeners read tumenh from the class. Views
	 * stay with their own instance.
	 */
	private RelativeLayout layout;
	/**
	 * Filled from the radio buttons at calculation time; Constant.FEMALE or Constant.MALE.
	 */
	private static int current_gender;
	private static int current_birthday;
	private EditText editname;
	private RadioButton radioMaleButton;
	private RadioButton radioFemaleButton;
	private EditText editbirthday;
	private Button button_increasebirthday;
	private Button button_decreasebirthday;
	private static int current_background;
	private static MyPreference mypreference = null;
	/**
	 * Result of CalculateTutrach.stt, used both as an index into Constant.CUNG and as the value
	 * sent to MainActivity.
	 */
	private static int tumenh = 0;
	/**
	 * Stays 1 until LoadComponent reads the saved language. It indexes the AlertManager and
	 * Constant.WELLCOME arrays, so it must lie within them.
	 */
	private static int current_language = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fill_information);
		// Componen
		LoadComponent();
		// Background
		LoadCurrentBackground();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.fill_information, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
		boolean bRet = false;
		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			GotoScreenSetting();
			bRet = true;

		} else {
			bRet = super.onOptionsItemSelected(item);
		}
		return bRet;
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// The background is read again from preferences here, so one saved while another
			// screen was on top is applied on return.
			LoadCurrentBackground();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// 2 = female, 1 = male
	private void GetCurrentGender() {
		// Anything other than the female button being checked, including neither being checked,
		// counts as male.
		if (radioFemaleButton.isChecked()) {
			current_gender = Constant.FEMALE;
		} else {
			current_gender = Constant.MALE;
		}
	}

	private void ShowDialogFillBirthday() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle(AlertManager.WARNING[current_language]);
		builder1.setMessage(AlertManager.PLEASE_FILL_BIRTHDAY[current_language]);
		builder1.setCancelable(true);
		builder1.setPositiveButton(AlertManager.YES[current_language], new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}

		});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	/**
	 * A field holding only whitespace counts as empty.
	 */
	private boolean hasContent(EditText et) {
		boolean bHasContent = false;
		if (et.getText().toString().trim().length() > 0)
			bHasContent = true;
		return bHasContent;
	}

	private void CalculateHandler() {
		// An empty or non-int year shows the warning and stops before anything is saved.
		if (!hasContent(editbirthday)) {
			ShowDialogFillBirthday();
		} else {
			try {
				// The text is parsed untrimmed, so "1990" gives 1990 but " 1990" passes hasContent
				// and then fails here, which shows the warning.
				current_birthday = Integer.parseInt(editbirthday.getText().toString());
			} catch (Exception ex) {
				ShowDialogFillBirthday();
				return;
			}

			// Get Current Gender
			GetCurrentGender();
			// Save Gender in Sharepreference
			mypreference = new MyPreference(FillInformationActivity.this);
			mypreference.SaveGender(current_gender);
			mypreference.SaveBirthday(current_birthday);
			Log.d("Current_birthday", current_birthday + "");

			// Calculate
			Human human = GetHuman();
			// The Human is built from the fields set just above, so GetCurrentGender and the parse
			// must run first.
			tumenh = CalculateTutrach.stt(human.Birthday, human.Gender);

			String que = Constant.CUNG[tumenh];
			String compass = "";
			// Only Constant.DONGTUTRACH selects the DONG_TUTRACH text; every other result uses the
			// TAY_TUTRACH text.
			if (CalculateTutrach.GetTuMenh(tumenh) == Constant.DONGTUTRACH)
				compass = AlertManager.DONG_TUTRACH[current_language];
			else
				compass = AlertManager.TAY_TUTRACH[current_language];

			// The message is built as YOU_ARE, then the compass text, then the CUNG name in
			// parentheses, then PROCESS.
			String temp = AlertManager.YOU_ARE[current_language] + compass + "(" + que + ")"
					+ AlertManager.PROCESS[current_language];

			Toast.makeText(FillInformationActivity.this, temp, Toast.LENGTH_SHORT).show();

			try {

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(Constant.WELLCOME[current_language] + editname.getText().toString());
				builder.setMessage(temp);
				builder.setNegativeButton(AlertManager.NO[current_language], new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

					}
				});
				builder.setPositiveButton(AlertManager.YES[current_language], new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// tumenh is read when the button is tapped, not when the dialog is built.
						GotoScreenMain(tumenh);
						dialog.dismiss();
					}
				});

				AlertDialog alert = builder.create();
				alert.show();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * LoadComponent also puts touch listeners on the step buttons, and those listeners change the
	 * year on ACTION_DOWN. A click that follows a touch finds a field they have warned about, so
	 * a year that is not an int is left as it is here.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_calculate:
			CalculateHandler();
			break;
		case R.id.increase_birthday: {
			try {
				current_birthday = Integer.parseInt(editbirthday.getText().toString());
			} catch (NumberFormatException ex) {
				break;
			}
			// This is ordinary int arithmetic, so Integer.MAX_VALUE would wrap to
			// Integer.MIN_VALUE.
			current_birthday++;
			editbirthday.setText(String.valueOf(current_birthday));
			break;
		}
		case R.id.decrease_birthday: {

			try {
				current_birthday = Integer.parseInt(editbirthday.getText().toString());
			} catch (NumberFormatException ex) {
				break;
			}
			current_birthday--;
			editbirthday.setText(String.valueOf(current_birthday));
			break;
		}

		default:
			break;
		}
	}

	private void GotoScreenMain(int typetumenh) {
		Intent i = new Intent(this, MainActivity.class);
		// The index is sent as a string extra.
		i.putExtra("tumenh", String.valueOf(typetumenh));
		startActivity(i);

	}

	private void LoadComponent() {
		// Get current language
		mypreference = new MyPreference(FillInformationActivity.this);
		current_language = mypreference.GetCurrentLanguage();

		layout = (RelativeLayout) findViewById(R.id.screen_fill_information);
		radioFemaleButton = (RadioButton) findViewById(R.id.radioFemale);
		radioMaleButton = (RadioButton) findViewById(R.id.radioMale);
		editname = (EditText) findViewById(R.id.edittext_name);
		// Retrive Gender
		current_gender = mypreference.GetCurrentGender();
		if (current_gender == Constant.FEMALE) {
			radioFemaleButton.setChecked(true);
			radioMaleButton.setChecked(false);
		} else {
			radioMaleButton.setChecked(true);
			radioFemaleButton.setChecked(false);
		}
		// Birthday
		current_birthday = mypreference.GetCurrentBirthday();
		editbirthday = (EditText) findViewById(R.id.edit_birthday);
		button_increasebirthday = (Button) findViewById(R.id.increase_birthday);
		button_decreasebirthday = (Button) findViewById(R.id.decrease_birthday);
		// Shows the saved year so the user can step it or calculate with it straight away.
		editbirthday.setText(String.valueOf(current_birthday));

		button_increasebirthday.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Steps the year on press, for example "1990" becomes 1991, and returns true to
				// consume the event. If the field is empty or holds no int, it shows the fill-in
				// dialog and returns false.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (hasContent(editbirthday)) {
						try {
							current_birthday = Integer.parseInt(editbirthday.getText().toString());
						} catch (NumberFormatException ex) {
							ShowDialogFillBirthday();
							return false;
						}
						current_birthday = current_birthday + 1;
						editbirthday.setText(String.valueOf(current_birthday));
						return true;
					} else {
						// An empty field shows the warning, and the method then returns false.
						ShowDialogFillBirthday();
					}
				}
				return false;
			}
		});
		button_decreasebirthday.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Mirrors the increase listener but steps down, so "1990" becomes 1989.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (hasContent(editbirthday)) {
						try {
							current_birthday = Integer.parseInt(editbirthday.getText().toString());
						} catch (NumberFormatException ex) {
							ShowDialogFillBirthday();
							return false;
						}
						current_birthday = current_birthday - 1;
						editbirthday.setText(String.valueOf(current_birthday));
						return true;
					} else {
						ShowDialogFillBirthday();
					}
				}
				return false;
			}
		});
	}

	/**
	 * Takes the name from its field and the gender and year from the fields; callers set those
	 * first, as CalculateHandler does.
	 */
	private Human GetHuman() {
		Human ret = new Human();
		ret.Name = editname.getText().toString();
		ret.Gender = current_gender;
		ret.Birthday = current_birthday;
		return ret;
	}

	private void LoadCurrentBackground() {
		// Read from preferences on each call rather than cached, so the latest saved background is
		// used.
		current_background = mypreference.GetCurrentBackground();
		layout.setBackgroundResource(current_background);
	}

	private void GotoScreenSetting() {
		Intent i = new Intent(this, SettingActivity.class);
		startActivity(i);
	}
}
