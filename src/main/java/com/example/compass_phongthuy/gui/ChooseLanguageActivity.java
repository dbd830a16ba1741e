/*
 * Shows a two-entry language picker as soon as the screen is created, drawn over the background
 * saved in MyPreference. Tapping an entry saves its position as the language, maps it to the "vi"
 * or "en" locale, and applies that locale to the process default and to the base context's
 * resources. It then starts MainActivity. LoadComponent has to run before the dialog is shown,
 * because the dialog's listener saves the choice through the preference object created there.
 */
package com.example.compass_phongthuy.gui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import com.example.compass_phongthuy.controller.MyPreference;
import com.example.compass_phongthuy.util.Constant;
import com.thaidang.battrach_phongthuy.R;

import java.util.Locale;

public class ChooseLanguageActivity extends ActionBarActivity {

	private RelativeLayout layout;
	/**
	 * The position of the tapped entry is what gets saved. Only a position equal to Constant.VI
	 * selects Vietnamese, so reordering these entries changes which one does.
	 */
	private String[] StrLanguage = { "English - Tiếng Anh", "Vietnamese - Tiếng Việt" };
	private int current_background;
	private int current_language;
	private MyPreference mypreference = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_language);
		LoadComponent();
		// Step1: Show language
		ShowDiaglogChooseLanguage();
		
	}

	private void LoadComponent() {
		// Created here so that the dialog listener can later save the chosen language through it.
		mypreference = new MyPreference(this);
		layout = (RelativeLayout) findViewById(R.id.screen_choose_language);
		current_background = mypreference.GetCurrentBackground();
	    layout.setBackgroundResource(current_background);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.choose_language, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	private void ShowDiaglogChooseLanguage() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Choose language - Chọn ngôn ngữ");
		builder.setItems(StrLanguage, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				
				// item is the zero-based position of the tapped entry in StrLanguage.
				current_language = item;
				// The choice is stored so that other screens can read it back through
				// MyPreference.GetCurrentLanguage.
				mypreference.SaveLanguage(current_language);
				LoadCurrentLanguage();
				GotoScreenMain();
			}
			private void LoadCurrentLanguage() {
				String languageToLoad;
				// Every position other than Constant.VI falls back to English.
				if(current_language == Constant.VI){
					languageToLoad = "vi";
				}
				else{
					languageToLoad = "en";
				}
				SetLanguage(languageToLoad);
				
			}
			
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Sets the JVM default locale and updates the base context's resource configuration, so that
	 * localized resources looked up afterwards use the chosen language.
	 */
	private void SetLanguage(String lan) {
		Locale locale = new Locale(lan);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
	}

	private void GotoScreenMain() {
		// The chooser is not finished here, so it stays in the back stack under MainActivity.
		Intent i = new Intent(this, MainActivity.class);
		startActivity(i);
	}

}
