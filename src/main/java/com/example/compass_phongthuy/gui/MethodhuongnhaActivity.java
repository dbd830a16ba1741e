/*
 * Shows a bundled HTML page from assets in a WebView. The English page is chosen when the stored
 * language is Constant.EN, and the default page otherwise. A StartApp banner is added to the
 * layout, and an AdMob banner at the bottom is always loaded and then destroyed in onDestroy.
 */
package com.example.compass_phongthuy.gui;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.example.compass_phongthuy.controller.MyPreference;
import com.example.compass_phongthuy.controller.StartAppControl;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.example.compass_phongthuy.util.Constant;
import com.thaidang.battrach_phongthuy.R;

public class MethodhuongnhaActivity extends ActionBarActivity {
	private WebView wv;
	int current_language;
	MyPreference mypreference;
	RelativeLayout layout;
	private AdView adView;
	StartAppControl startapp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		startapp = new StartAppControl(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_methodhuongnha);	
		
		LoadComponent();
	}
	
	private void LoadComponent(){
		wv = (WebView)findViewById(R.id.wb_cachxemhuongnha);
		wv.loadUrl("file:///android_asset/huongnha.html");
		mypreference = new MyPreference(this);
		current_language = mypreference.GetCurrentLanguage();
		
		// Only Constant.EN selects English here, the reverse of HelpActivity, where only
		// Constant.VI selects Vietnamese. Any other value gets the default page.
		if (current_language==Constant.EN) wv.loadUrl("file:///android_asset/huongnha_en.html");
		else wv.loadUrl("file:///android_asset/huongnha.html");	
		
		layout = (RelativeLayout)findViewById(R.id.screen_method);
		startapp.AddBanner(layout);
		// Loaded without checking IsEnableForAd, unlike ListBackgroundActivity.
		adView = (AdView) this.findViewById(R.id.adViewbottom);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	@Override
	protected void onDestroy() {
		// adView is always set in LoadComponent during onCreate, so it is non-null here.
		// Destroying it releases the ad view's resources.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.methodhuongnha, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
