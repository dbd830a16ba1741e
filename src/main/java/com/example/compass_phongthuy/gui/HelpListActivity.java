/*
 * Lists the help titles from the R.array.help_list resource and applies the stored background.
 * Tapping a row starts HelpActivity with the row's position as "help_id". The order of the array
 * must therefore match the id-to-topic mapping in HelpActivity.LoadGUI. Resume and pause are
 * passed on to startapp.
 */
package com.example.compass_phongthuy.gui;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.example.compass_phongthuy.controller.MyPreference;
import com.example.compass_phongthuy.controller.StartAppControl;
import com.thaidang.battrach_phongthuy.R;

public class HelpListActivity extends ListActivity {

	private RelativeLayout layout;
	private int current_background;
	private MyPreference mypreference;
	StartAppControl startapp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Created before LoadComponent, which calls startapp.AddBanner.
		startapp = new StartAppControl(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help_list);
		startapp.ShowSlider(this);
		
		LoadComponent();
		LoadCurrentBackground();
		
	}
	
	 @Override
     public void onListItemClick(ListView l, View v, int position, long id) {
		 
		 // The list position is used directly as the help id.
		 GotoHelpDetailScreen(position);
		 
	 }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// No menu is inflated.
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

		layout = (RelativeLayout)findViewById(R.id.helplist);		
		startapp.AddBanner(layout);
		mypreference = new MyPreference(this);
		current_background = mypreference.GetCurrentBackground();
		// Position N in this array becomes help_id N. For example, a row at position 10 opens the
		// PDF user guide.
		String[] mylist = getResources().getStringArray(R.array.help_list);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, mylist);
		setListAdapter(adapter);
	}
	

	
	private void LoadCurrentBackground() {
		layout.setBackgroundResource(current_background);
	}
	
	private void GotoHelpDetailScreen(int id){
		Intent i = new Intent(this,HelpActivity.class);
		// Sent as a String because HelpActivity reads it with getString and parses it itself.
		i.putExtra("help_id", String.valueOf(id));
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
