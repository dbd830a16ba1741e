/*
 * Builds the about screen. The ad helper is made and its slider shown first. The saved language
 * and background are then read from MyPreference, and the language picks the entry of
 * Constant.COMPASS_ABOUT. Resume and pause are passed on to the ad helper.
 */
package com.example.compass_phongthuy.gui;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.compass_phongthuy.controller.MyPreference;
import com.example.compass_phongthuy.controller.StartAppControl;
import com.example.compass_phongthuy.util.Constant;
import com.thaidang.battrach_phongthuy.R;

/**
 * Shows Constant.COMPASS_ABOUT in the saved language on the saved background.
 */
public class AboutActivity extends ActionBarActivity {

	private RelativeLayout layout;
	private TextView tv;
	private MyPreference mypreference;
	StartAppControl startapp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// onResume and onPause call into this field, so it has to be set here before they can run.
		startapp = new StartAppControl(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		startapp.ShowSlider(this);

		mypreference = new MyPreference(this);
		layout = (RelativeLayout) findViewById(R.id.screen_about);
		// The banner goes into the root layout found by screen_about, so it sits inside this
		// screen's view tree.
		startapp.AddBanner(layout);
		layout.setBackgroundResource(mypreference.GetCurrentBackground());
		tv = (TextView) findViewById(R.id.textview_about);
		// The saved language is the array index itself. With nothing saved it is 0, so
		// COMPASS_ABOUT[0] is shown.
		tv.setText(Constant.COMPASS_ABOUT[mypreference.GetCurrentLanguage()]);
	}

	@Override
	public void onResume() {
		super.onResume();
		startapp.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		startapp.onPause();
	}
}
