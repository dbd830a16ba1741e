/*
 * Shows a rate dialog whose three buttons share one click handler. The prompt and each label come
 * from AlertManager arrays, indexed by the language fixed at construction. Every click, whichever
 * button it hits, ends in dismiss().
 */
package com.example.compass_phongthuy.gui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.example.compass_phongthuy.controller.MyPreference;
import com.example.compass_phongthuy.util.AlertManager;
import com.example.compass_phongthuy.util.Constant;
import com.thaidang.battrach_phongthuy.R;

/**
 * Asks the user to rate the app. Rate opens the store page, exit leaves the app and continue
 * closes the dialog. The one-argument form uses the saved language.
 */
public class CustomDialog extends Dialog implements View.OnClickListener {

	private Activity activity;
	private int current_language;

	public CustomDialog(Activity a) {
		// The saved language is read once, here, so a language saved later does not relabel a
		// dialog that already exists.
		this(a, new MyPreference(a).GetCurrentLanguage());
	}

	public CustomDialog(Activity a, int language) {
		super(a);
		activity = a;
		current_language = language;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.custom_dialog);
		((TextView) findViewById(R.id.textview_rate)).setText(AlertManager.RATE_US[current_language]);
		LoadButton(R.id.button_rate, AlertManager.RATE_DIALOG);
		LoadButton(R.id.button_exit, AlertManager.EXIT_APPS);
		LoadButton(R.id.button_continue, AlertManager.CONTINUE_APPS);
	}

	/**
	 * text must have an entry at current_language. A shorter array throws
	 * ArrayIndexOutOfBoundsException while the dialog is being created.
	 */
	private void LoadButton(int id, String[] text) {
		Button button = (Button) findViewById(id);
		button.setText(text[current_language]);
		button.setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_rate:
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.LINK_APP)));
			break;
		case R.id.button_exit:
			// finishAffinity finishes this activity and those below it in its task. The
			// back-button test sees this as main.isFinishing().
			activity.finishAffinity();
			break;
		// The continue button lands here, so only dismiss() runs and the activity keeps going.
		default:
			break;
		}
		dismiss();
	}
}
