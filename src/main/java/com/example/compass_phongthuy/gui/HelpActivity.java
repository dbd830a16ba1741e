/*
 * Shows one help topic, chosen by the "help_id" extra (a decimal string), as text read from an
 * asset file into an EditText. The stored language picks between the plain asset name and its
 * "_en" twin. Id 10 shows no text: it copies a PDF user guide from assets into the app's files
 * directory, asks the system to open it with a PDF viewer, and then finishes this activity.
 * onCreate must run LoadComponent first, because LoadCurrentBackground and LoadGUI read the
 * layout, background, language and EditText that it sets.
 */
package com.example.compass_phongthuy.gui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.compass_phongthuy.controller.MyPreference;
import com.example.compass_phongthuy.controller.StartAppControl;
import com.example.compass_phongthuy.util.AlertManager;
import com.example.compass_phongthuy.util.Constant;
import com.thaidang.battrach_phongthuy.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HelpActivity extends Activity{

	private EditText edit;
	/**
	 * Help topic number parsed from the "help_id" extra; LoadGUI accepts 0 to 10.
	 */
	private int idcontent;
	private int current_background, current_language;
	private MyPreference mypreference;
	private RelativeLayout layout;
	StartAppControl startapp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before LoadComponent, which calls startapp.AddBanner.
		startapp = new StartAppControl(this);		
		setContentView(R.layout.activity_help);	
		startapp.ShowSlider(this);		
		LoadComponent();
		LoadCurrentBackground();		
		Bundle extras = getIntent().getExtras();
		// With no extra the screen keeps an empty EditText. A help_id that is not numeric makes
		// Integer.parseInt throw NumberFormatException.
		if ((extras != null) && (extras.getString("help_id") != null)) {			
			idcontent = Integer.parseInt(extras.getString("help_id"));
			LoadGUI(idcontent);
		}

	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating a menu, so no items are shown.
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
	

	private void LoadComponent(){
		mypreference = new MyPreference(this);
		layout = (RelativeLayout)findViewById(R.id.screen_help);
		startapp.AddBanner(layout);
		current_language = mypreference.GetCurrentLanguage();
		current_background = mypreference.GetCurrentBackground();
		edit = (EditText)findViewById(R.id.edit_help);
		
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
	
	private void LoadCurrentBackground() {
		
		// current_background is a drawable resource id taken from preferences in LoadComponent.
		layout.setBackgroundResource(current_background);
	}
	
	/**
	 * Copies the asset into memory one byte at a time and decodes it with the platform default
	 * charset when toString is called. A read error is printed, and the bytes read before it are
	 * returned.
	 */
	private String ReadTxt(String filename){
		InputStream is = null;
		try {		
			is = getAssets().open(filename);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		try {
			// read() returns -1 only at end of stream, which ends the loop.
			int i = is.read();
			while (i != -1) {
				byteArrayOutputStream.write(i);
				i = is.read();
			}
			is.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
		return byteArrayOutputStream.toString();
	}
	
	/**
	 * Ids 0 to 9 each map to one asset. Any language other than Constant.VI takes the English
	 * branch, which uses "_en" names; for example, id 3 in English reads "thieny_en.txt". Ids
	 * outside 0 to 10 leave the EditText unchanged.
	 */
	private void LoadGUI(int id){
		String content;
		if (current_language==Constant.VI){
			if (id==0){
				content = ReadTxt("help0.txt");
				edit.setText(content);
			}	
			
			if (id==1)	{
				content = ReadTxt("help1.txt");
				edit.setText(content);
			}		
		
			if (id==2){
				content = ReadTxt("sinhkhi.txt");
				edit.setText(content);
			}	
		
			if (id==3)	{
				content = ReadTxt("thieny.txt");
				edit.setText(content);
			}	
		
			if (id==4){
				content = ReadTxt("phucduc.txt");
				edit.setText(content);
			}	
		
			if (id==5)	{
				content = ReadTxt("phucvi.txt");
				edit.setText(content);
			}
			
			if (id==6)	{
				content = ReadTxt("tuyetmenh.txt");
				edit.setText(content);
			}	
					
			if (id==7)	{
				content = ReadTxt("lucsat.txt");
				edit.setText(content);
			}
			
			if (id==8)	{
				content = ReadTxt("nguquy.txt");
				edit.setText(content);
			}	
			
			if (id==9)	{
				content = ReadTxt("hoahai.txt");
				edit.setText(content);
			}	
			
			// finish() runs whether or not the viewer started, because CopyAssets reports its
			// failures with a toast and does not throw.
			if (id==10){
				LoadUserGuide();
				finish();
			}
			
			
		}
		else{
			if (id==0){
				content = ReadTxt("help0_en.txt");
				edit.setText(content);
			}	
			
			if (id==1)	{
				content = ReadTxt("help1_en.txt");
				edit.setText(content);
			}		
		
			if (id==2){
				content = ReadTxt("sinhkhi_en.txt");
				edit.setText(content);
			}	
		
			if (id==3)	{
				content = ReadTxt("thieny_en.txt");
				edit.setText(content);
			}	
		
			if (id==4){
				content = ReadTxt("phucduc_en.txt");
				edit.setText(content);
			}	
		
			if (id==5)	{
				content = ReadTxt("phucvi_en.txt");
				edit.setText(content);
			}
			
			if (id==6)	{
				content = ReadTxt("tuyetmenh_en.txt");
				edit.setText(content);
			}	
					
			if (id==7)	{
				content = ReadTxt("lucsat_en.txt");
				edit.setText(content);
			}
			
			if (id==8)	{
				content = ReadTxt("nguquy_en.txt");
				edit.setText(content);
			}	
			
			if (id==9)	{
				content = ReadTxt("hoahai_en.txt");
				edit.setText(content);
			}	
			
			if (id==10){
				LoadUserGuide();
				finish();
			}
		}
	}
	
	/**
	 * Follows the same rule as LoadGUI: only Constant.VI gets the VI guide, and every other value
	 * gets EN.
	 */
	private void LoadUserGuide(){
		if (current_language==Constant.VI){
			LoadPDF("UserGuide_Compass_Phongthuy_VI.pdf");
		}
		else{
			LoadPDF("UserGuide_Compass_Phongthuy_EN.pdf");
		}
	}
	
	//Load PDF
	private void LoadPDF(String filename){
		
		CopyAssets(filename);
	}
	
	private void CopyAssets(String filename) {
	    AssetManager assetManager = getAssets();
	    File fileout = new File(getFilesDir(), filename);
	    try {
	        InputStream in = assetManager.open(filename);
	        OutputStream out = openFileOutput(fileout.getName(), Context.MODE_WORLD_READABLE);
	        copyFile(in, out);
	        in.close();
	       
	        out.flush();
	        out.close();
	    } catch (Exception e) {
	        Toast.makeText(this, AlertManager.CAN_NOT_START_ACTIVITY[current_language], Toast.LENGTH_SHORT).show();
	        return;
	    }
	    try {
			Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
			pdfIntent.setDataAndType(Uri.parse("file://" + getFilesDir()+ "/" + filename), "application/pdf");
			startActivity(pdfIntent);
		} catch (Exception e) {		
			Toast.makeText(this, AlertManager.NO_PDF_APP[current_language], Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Copies in 1024-byte chunks and writes only the count returned by read, since the last chunk
	 * is usually partial: 2500 bytes go out as 1024, 1024 and 452. The caller closes both streams.
	 */
	private void copyFile(InputStream in, OutputStream out) throws IOException {
	    byte[] buffer = new byte[1024];
	    int read;
	    while ((read = in.read(buffer)) != -1) {
	        out.write(buffer, 0, read);
	    }
	}	
	//End of Load PDF			
	
}
