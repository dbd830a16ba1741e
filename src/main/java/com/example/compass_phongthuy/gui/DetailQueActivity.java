/*
 * Shows the entry for the id passed as the "cung_id" string extra: a title plus a good list and a
 * bad list, taken from eight-entry string arrays. For Constant.LABANTHUONG1 it shows instead the
 * text of labanthuong.txt in the body and in both lists. LoadComponent reads every array and title
 * string up front, so LoadCungMenh only picks among fields that are already filled. The onClick
 * handler routes the button_cach_xac_dinh id to MethodhuongnhaActivity. StartAppControl is created
 * before the layout, adds its banner, and receives the resume, pause and back events.
 */
package com.example.compass_phongthuy.gui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

public class DetailQueActivity extends ActionBarActivity {

	private EditText edit;

	private RelativeLayout layout;

	/**
	 * Each array is split by position: entries 0 to 3 go to the good list and entries 4 to 7 to
	 * the bad list, so each array needs at least eight entries.
	 */
	private String[] CUNG_CAAN;
	private String[] CUNG_CAFN;
	private String[] CUNG_CHAN;
	private String[] CUNG_DOAI;
	private String[] CUNG_KHAM;
	private String[] CUNG_KHON;
	private String[] CUNG_LY;
	private String[] CUNG_TON;

	private EditText edit_good;
	private EditText edit_bad;
	private int current_background;

	private TextView tv;
	private int idcungmenh;
	private String content = "";
	/**
	 * Titles shown in tv when the id matches the Constant of the same name.
	 */
	private String CAAN;
	private String CAFN;
	private String CHAN;
	private String DOAI;
	private String KHAM;
	private String KHON;
	private String LY;
	private String TON;
	/**
	 * Title used for the LABANTHUONG1 case.
	 */
	private String NORMAL_COMPASS;
	private MyPreference mypreference = null;
	StartAppControl startapp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This must come before LoadComponent, which adds the banner through startapp.
		startapp = new StartAppControl(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_que);
		startapp.ShowSlider(this);
		// Componen
		LoadComponent();
		// Background
		LoadCurrentBackground();
		// Get Bundle
		Bundle bundle = getIntent().getExtras();
		// Without the extra, no id is loaded and the views keep their layout text.
		if (bundle != null && bundle.getString("cung_id") != null) {
			idcungmenh = Integer.parseInt(bundle.getString("cung_id"));
			LoadCungMenh(idcungmenh);
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating any menu.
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

	private void LoadComponent() {
		mypreference = new MyPreference(this);
		layout = (RelativeLayout) findViewById(R.id.screen_detai_que);
		startapp.AddBanner(layout);
		// Background
		current_background = mypreference.GetCurrentBackground();
		
		edit = (EditText) findViewById(R.id.edit_cung);
		tv = (TextView) findViewById(R.id.textview1);
		tv.setTextColor(Color.RED);

		edit_good = (EditText) findViewById(R.id.edit_4_good_direction);
		edit_bad = (EditText) findViewById(R.id.edit_4_bad_direction);

		// These lookups go through getResources(), so the text follows the resource configuration
		// in effect when this runs.
		CUNG_CAAN = getResources().getStringArray(R.array.cung_caan);
		CUNG_CAFN = getResources().getStringArray(R.array.cung_cafn);
		CUNG_CHAN = getResources().getStringArray(R.array.cung_chan);
		CUNG_DOAI = getResources().getStringArray(R.array.cung_doai);
		CUNG_KHAM = getResources().getStringArray(R.array.cung_kham);
		CUNG_LY = getResources().getStringArray(R.array.cung_ly);
		CUNG_TON = getResources().getStringArray(R.array.cung_ton);
		CUNG_KHON = getResources().getStringArray(R.array.cung_khon);

		CAAN = getResources().getString(R.string.cung_caan);
		CAFN = getResources().getString(R.string.cung_cafn);
		CHAN = getResources().getString(R.string.cung_chan);
		DOAI = getResources().getString(R.string.cung_doai);
		KHAM = getResources().getString(R.string.cung_kham);
		LY = getResources().getString(R.string.cung_ly);
		TON = getResources().getString(R.string.cung_ton);
		KHON = getResources().getString(R.string.cung_khon);

		NORMAL_COMPASS = getResources().getString(R.string.normal_compass);
	}

	private void LoadCurrentBackground() {
		layout.setBackgroundResource(current_background);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_cach_xac_dinh:
			GoToScreenCachXacDinh();
			break;

		default:
			break;
		}
	}

	private void GoToScreenCachXacDinh() {
		Intent i = new Intent(this, MethodhuongnhaActivity.class);
		startActivity(i);
	}

	@SuppressLint("NewApi")
	private String getLuckyContent(String[] cung) {
		String ret = "";
		for (int j = 0; j < 4; j++) {
			ret += cung[j] + "\n";
		}
		return ret;
	}

	@SuppressLint("NewApi")
	private String getUnLuckyContent(String[] cung) {
		String ret = "";
		for (int j = 4; j < 8; j++) {
			ret += cung[j] + "\n";
		}
		return ret;
	}

	@SuppressLint("NewApi")
	private void LoadCungMenh(int id) {
		String tvcung = "";
		String luckycontent = "";
		String unluckycontent = "";

		// Only this case sets content, so only here does the body field get text. For every other
		// id the body stays "" and the field is cleared.
		if (id == Constant.LABANTHUONG1) {
			content = ReadTxt("labanthuong.txt");
			luckycontent = content;
			unluckycontent = content;
			tvcung = NORMAL_COMPASS;
		}

		// These are independent checks. An id that matches none of them leaves the title and both
		// lists as empty strings.
		if (id == Constant.KHAM) {
			luckycontent = getLuckyContent(CUNG_KHAM);
			unluckycontent = getUnLuckyContent(CUNG_KHAM);
			tvcung = KHAM;
		}
		if (id == Constant.LY) {
			luckycontent = getLuckyContent(CUNG_LY);
			unluckycontent = getUnLuckyContent(CUNG_LY);
			tvcung = LY;
		}
		if (id == Constant.TON) {
			luckycontent = getLuckyContent(CUNG_TON);
			unluckycontent = getUnLuckyContent(CUNG_TON);
			tvcung = TON;
		}
		if (id == Constant.CHAN) {
			luckycontent = getLuckyContent(CUNG_CHAN);
			unluckycontent = getUnLuckyContent(CUNG_CHAN);
			tvcung = CHAN;
		}

		if (id == Constant.CAAN) {
			luckycontent = getLuckyContent(CUNG_CAAN);
			unluckycontent = getUnLuckyContent(CUNG_CAAN);
			tvcung = CAAN;
		}
		if (id == Constant.CAFN) {
			luckycontent = getLuckyContent(CUNG_CAFN);
			unluckycontent = getUnLuckyContent(CUNG_CAFN);
			tvcung = CAFN;
		}
		if (id == Constant.DOAI) {
			luckycontent = getLuckyContent(CUNG_DOAI);
			unluckycontent = getUnLuckyContent(CUNG_DOAI);
			tvcung = DOAI;
		}
		if (id == Constant.KHON) {
			luckycontent = getLuckyContent(CUNG_KHON);
			unluckycontent = getUnLuckyContent(CUNG_KHON);
			tvcung = KHON;
		}

		// All four views are written on every call, even when no case matched.
		tv.setText(tvcung);
		edit.setText(content);

		edit_bad.setText(unluckycontent);

		edit_good.setText(luckycontent);

	}

	/**
	 * Reads the asset the same way as the detail screen: byte by byte, then decoded with the
	 * platform default charset, with read errors printed.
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
		return byteArrayOutputStream.toString();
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
}
