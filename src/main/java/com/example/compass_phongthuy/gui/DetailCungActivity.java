/*
 * Shows a title and a text body for the id passed as the "menh_id" string extra. The title is
 * taken from Constant.MENH at that id. The body is read from an asset text file picked by the id
 * and by the saved language, and the "_en" files are used whenever the language is not
 * Constant.VI. StartAppControl is created before the layout, shows its slider once the layout is
 * set, adds a banner to the root layout, and is passed the resume, pause and back events. Language
 * and background are read from MyPreference once, in LoadComponent.
 */
package com.example.compass_phongthuy.gui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.compass_phongthuy.controller.MyPreference;
import com.example.compass_phongthuy.controller.StartAppControl;
import com.example.compass_phongthuy.util.Constant;
import com.thaidang.battrach_phongthuy.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DetailCungActivity extends ActionBarActivity {

	private EditText edit;

	private RelativeLayout layout;
	private int current_language;
	private int current_background;
	private TextView tv;
	private int idcungmenh;
	private String content = "";
	private MyPreference mypreference = null;
	StartAppControl startapp; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This must come before LoadComponent, which adds the banner through startapp.
		startapp = new StartAppControl(this);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_detail_cung);
		startapp.ShowSlider(this);
		// Componen
		LoadComponent();
		// Background
		LoadCurrentBackground();
		// Get Bundle
		Bundle bundle = getIntent().getExtras();
		// Without the extra, nothing is loaded and the views keep their layout text.
		if (bundle != null && bundle.getString("menh_id") != null) {
			// The extra arrives as a string; parseInt throws NumberFormatException if it is not a
			// decimal int.
			idcungmenh = Integer.parseInt(bundle.getString("menh_id"));
			LoadCungMenh(idcungmenh);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating any menu.
		return true;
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

	@Override
	public void onBackPressed() {
		startapp.BackPress();
		super.onBackPressed();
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

	private void LoadComponent() {
		mypreference = new MyPreference(this);
		layout = (RelativeLayout) findViewById(R.id.screen_detai_cung);
		startapp.AddBanner(layout);
		// language
		current_language = mypreference.GetCurrentLanguage();
		// Background
		current_background = mypreference.GetCurrentBackground();
		
		edit = (EditText) findViewById(R.id.edit_cung);
		tv = (TextView) findViewById(R.id.textview1);
		tv.setTextColor(Color.RED);
	}

	private void LoadCurrentBackground() {
		layout.setBackgroundResource(current_background);
	}

	@SuppressLint("NewApi")
	private void LoadCungMenh(int id) {
		// The id is also an index into Constant.MENH, so it has to lie within that array.
		tv.setText(Constant.MENH[id]);
		// Only Constant.VI picks the Vietnamese files; every other language value uses the "_en"
		// files.
		if(current_language == Constant.VI)
		{
			// These are independent checks. If the id matches none of them, content keeps its
			// earlier value, which is "" on the first load.
			if (id == Constant.SINHKHI) {
				content = ReadTxt("sinhkhi.txt");
			}

			if (id == Constant.THIENY) {
				content = ReadTxt("thieny.txt");
			}

			if (id == Constant.PHUCVI) {
				content = ReadTxt("phucvi.txt");
			}

			if (id == Constant.PHUCDUC) {
				content = ReadTxt("phucduc.txt");
			}

			if (id == Constant.TUYETMANG) {
				content = ReadTxt("tuyetmenh.txt");
			}

			if (id == Constant.HOAHAI) {
				content = ReadTxt("hoahai.txt");
			}

			if (id == Constant.LUCSAT) {
				content = ReadTxt("lucsat.txt");
			}

			if (id == Constant.NGUQUY) {
				content = ReadTxt("nguquy.txt");
			}
		}
		else
		{
			if (id == Constant.SINHKHI) {
				content = ReadTxt("sinhkhi_en.txt");
			}

			if (id == Constant.THIENY) {
				content = ReadTxt("thieny_en.txt");
			}

			if (id == Constant.PHUCVI) {
				content = ReadTxt("phucvi_en.txt");
			}

			if (id == Constant.PHUCDUC) {
				content = ReadTxt("phucduc_en.txt");
			}

			if (id == Constant.TUYETMANG) {
				content = ReadTxt("tuyetmenh_en.txt");
			}

			if (id == Constant.HOAHAI) {
				content = ReadTxt("hoahai_en.txt");
			}

			if (id == Constant.LUCSAT) {
				content = ReadTxt("lucsat_en.txt");
			}

			if (id == Constant.NGUQUY) {
				content = ReadTxt("nguquy_en.txt");
			}
		}
		edit.setText(content);
	}

	/**
	 * Copies the asset one byte at a time into an in-memory buffer. An IOException while reading
	 * is printed, and whatever bytes were read before it are returned.
	 */
	private String ReadTxt(String filename) {
		InputStream inputStream = null;
		try {
			inputStream = this.getAssets().open(filename);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		try {
			int i = inputStream.read();
			while (i != -1) {
				byteArrayOutputStream.write(i);
				i = inputStream.read();
			}
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// toString() decodes the bytes with the platform default charset.
		return byteArrayOutputStream.toString();
	}

	
}
