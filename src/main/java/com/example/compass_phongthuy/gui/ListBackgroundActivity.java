/*
 * Lets the user preview backgrounds before keeping one. current_background starts as the stored
 * preference. Each tap on a list row replaces it with the adapter's item and paints it on the
 * layout. Nothing is stored until onClick receives button_save; that stores the previewed value
 * and opens SettingActivity. An AdMob banner is loaded only when the preference allows ads.
 */
package com.example.compass_phongthuy.gui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.example.compass_phongthuy.controller.MyPreference;
import com.example.compass_phongthuy.controller.StartAppControl;
import com.example.compass_phongthuy.model.ListBackgroundAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.thaidang.battrach_phongthuy.R;

public class ListBackgroundActivity extends ActionBarActivity implements
		AdapterView.OnItemClickListener {
	private RelativeLayout layout;
	private int current_language = 0;
	/**
	 * Drawable resource id now being previewed; it may differ from the stored one until it is
	 * saved.
	 */
	private Integer current_background = 0;
	private MyPreference mypreference;
	private ListView lv;
	private ListBackgroundAdapter adapter;
	StartAppControl startapp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		startapp = new StartAppControl(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_background);
		startapp.ShowSlider(this);
		LoadComponent();

		// Must follow LoadComponent, which creates mypreference.
		GetCurrentBackground();
		// An exception while painting the stored background is printed and ignored, so the list is
		// still built.
		try {
			LoadCurrentBackground();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		adapter = new ListBackgroundAdapter(this, current_language);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long id) {
		// The adapter's item is a drawable resource id. It is only previewed here and is not
		// saved.
		current_background = adapter.getItem(position);
		LoadCurrentBackground();
	}

	private void LoadComponent() {
		mypreference = new MyPreference(this);
		// The ad request is made only when the preference enables ads; otherwise adView never
		// loads.
		if (mypreference.IsEnableForAd()) {
			AdView adView = (AdView) this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}
		layout = (RelativeLayout) findViewById(R.id.screen_list_background);
		startapp.AddBanner(layout);
		current_language = mypreference.GetCurrentLanguage();
		lv = (ListView) findViewById(R.id.listview_background);
	}

	private void GetCurrentBackground() {

		current_background = mypreference.GetCurrentBackground();
	}

	private void LoadCurrentBackground() {

		layout.setBackgroundResource(current_background);
	}

	/**
	 * Only button_save has an effect. It stores the previewed background and then starts
	 * SettingActivity; this activity is not finished.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_save:

			mypreference.SaveBackground(current_background);
			GotoScreenSetting();
			break;
		default:
			break;
		}
	}

	private void GotoScreenSetting() {
		Intent i = new Intent(this, SettingActivity.class);
		startActivity(i);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume(){
		super.onResume();
		startapp.onResume();
	}	
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	public void onPause(){
		super.onPause();
		startapp.onPause();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed(){
		super.onBackPressed();
		
	}	
}
