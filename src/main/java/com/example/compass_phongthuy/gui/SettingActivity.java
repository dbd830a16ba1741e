/*
 * Settings screen for language and background. current_language is one index shared by
 * R.array.language, the spinner, StrLanguage and the AlertManager text arrays. The choose-language
 * dialog updates it, relabels the screen and moves the spinner, but does not store it. button_save
 * stores the spinner's position and applies it. The background label opens ListBackgroundActivity,
 * and Back starts MainActivity.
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
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.compass_phongthuy.controller.MyPreference;
import com.example.compass_phongthuy.controller.StartAppControl;
import com.example.compass_phongthuy.util.AlertManager;
import com.example.compass_phongthuy.util.Constant;
import com.thaidang.battrach_phongthuy.R;

import java.util.Locale;

public class SettingActivity extends ActionBarActivity {

	/**
	 * Must stay a valid index into StrLanguage, the AlertManager arrays and the spinner's entries.
	 */
	private int current_language = 0;
	private String[] StrLanguage;	
	private RelativeLayout layout;
	private MyPreference mypreference;
	private Button mChooseLanguage, mSave;
	private TextView mchangelanguage, mchangebackground;
	private Spinner mspiner_language;
	StartAppControl startapp;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		startapp = new StartAppControl(this);
		super.onCreate(savedInstanceState);
		startapp.ShowSlider(this);
		setContentView(R.layout.activity_setting);
		
		// Must run before LoadSpinner and LoadCurrentBackground, which use the spinner, language
		// and mypreference that it sets.
		LoadComponent();
		LoadSpinner();
		LoadCurrentBackground();
		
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
	public void onPause(){
		super.onPause();
		startapp.onPause();
	}
	@Override
	public void onResume(){
		super.onResume();
		startapp.onResume();
	}
	@Override
	public void onBackPressed(){
		// Back starts MainActivity instead of calling super.onBackPressed, then calls
		// startapp.BackPress(); this activity is not finished here.
		Intent mainActivity = new Intent(this,MainActivity.class);
		startActivity(mainActivity);
		startapp.BackPress();
	}
	
	private void LoadComponent(){
		mypreference = new MyPreference(this);
		StrLanguage =  getResources().getStringArray(R.array.language);
		mChooseLanguage = (Button)findViewById(R.id.button_choose_language);		
		current_language = mypreference.GetCurrentLanguage();
		layout = (RelativeLayout)findViewById(R.id.screen_setting);
		startapp.AddBanner(layout);
		mspiner_language = (Spinner)findViewById(R.id.spinner_language);
		mchangelanguage = (TextView)findViewById(R.id.textView_change_language);
		mchangebackground = (TextView)findViewById(R.id.textView_change_background);
		// The button shows the name of the stored language.
		mChooseLanguage.setText(StrLanguage[current_language]);
		mSave = (Button)findViewById(R.id.button_save);
	}
	
	/**
	 * Sets the JVM default locale and updates the base context's resources with a fresh
	 * Configuration that only sets the locale. Views already on screen keep their text, so
	 * LoadCurrentLanguage also sets each label from AlertManager itself.
	 */
	private void SetLanguage(String lan){		
		
		Locale locale = new Locale(lan);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());		
	}
	private void LoadCurrentLanguage() {
		String lan;
		// Only Constant.VI maps to "vi"; every other index maps to "en".
		if (current_language==Constant.VI) lan = "vi";
		else lan = "en";
		SetLanguage(lan);
		mchangelanguage.setText(AlertManager.CHANGE_LANGUAGE[current_language]);
		mchangebackground.setText(AlertManager.CHANGE_BACKGROUND[current_language]);
		mSave.setText(AlertManager.SAVE[current_language]);
		mspiner_language.setSelection(current_language);
	}
	
	private void LoadCurrentBackground() {
		int background = mypreference.GetCurrentBackground();
		layout.setBackgroundResource(background);
	}
	
	public void onClick(View v){		
		switch (v.getId()) {
			case R.id.button_save:
				// The language is stored before it is applied, so the saved value and the shown
				// labels agree. The dialog's choice is shown in the spinner, so the spinner holds it.
				current_language = mspiner_language.getSelectedItemPosition();
				mypreference.SaveLanguage(current_language);
				LoadCurrentLanguage();
				break;
			case R.id.button_choose_language:
				ShowDiaglogChooseLanguage();
				break;
			case R.id.textView_change_background:
				GotoScreenListBackground();
			default:
				break;		
		}
		
	}
	
	private void GotoScreenListBackground(){
		Intent i = new Intent(this,ListBackgroundActivity.class);
		startActivity(i);
	}
	
	/**
	 * Built from the same R.array.language as StrLanguage, so spinner positions equal language
	 * indices.
	 */
	private void LoadSpinner(){		
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.language, android.R.layout.simple_spinner_item);
	    mspiner_language.setAdapter(adapter);
	    mspiner_language.setSelection(current_language);		
	}
	
	/**
	 * The title uses the language in effect before the choice. For example, picking item 1 sets
	 * current_language to 1, relabels the screen, moves the spinner to 1 and updates the button.
	 * Only pressing Save then stores 1.
	 */
	private void ShowDiaglogChooseLanguage(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(AlertManager.CHANGE_LANGUAGE[current_language]);
	
		builder.setItems(StrLanguage, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int item) {
		    	current_language = item;		    		    	
		    	LoadCurrentLanguage();
		    	mChooseLanguage.setText(StrLanguage[item]);
		    }
		});
		AlertDialog alert = builder.create();
		alert.show();		
	}

}
