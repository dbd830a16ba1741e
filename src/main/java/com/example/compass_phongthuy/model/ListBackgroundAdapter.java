/*
 * Feeds a list view with seven background rows, each showing a drawable thumbnail and a caption in
 * one of two languages. getCount and getItem read the fixed mThumbIds and Background_Name1 arrays.
 * getView inflates a new row or reuses a recycled one, caching its two child views in a ViewHolder
 * stored as the row's tag. The caption array is picked from current_language, which only the
 * two-argument constructor sets.
 */
package com.example.compass_phongthuy.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.compass_phongthuy.util.Constant;
import com.thaidang.battrach_phongthuy.R;

public class ListBackgroundAdapter extends BaseAdapter {
	public Activity context;
	public LayoutInflater inflater;
	/**
	 * Stays at its default 0 unless passed in, and 0 equals Constant.EN, so the other two
	 * constructors give English captions.
	 */
	int current_language;

	// List of Data
	public String[] Background_Name;
	public Bitmap[] Background;

	public static class ViewHolder {
		TextView txtViewBackgroundName;
		ImageView imgBackground;
	}

	public ListBackgroundAdapter(Activity context) {
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public ListBackgroundAdapter(Activity context, int language) {
		this.context = context;
		this.current_language = language;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public ListBackgroundAdapter(Activity context, String[] name,
			Bitmap[] background) {
		this.context = context;
		this.Background_Name = name;
		this.Background = background;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	// list hinh anh
	public Integer[] mThumbIds = { R.drawable.background_3,
			R.drawable.background_4, R.drawable.background_8,
			R.drawable.fengshui_background1, R.drawable.fengshui_background2,
			R.drawable.fengshui_background3, R.drawable.fengshui_background6, };
	// list ten
	public String[] Background_Name1 = { "Background 1", "Background 2",
			"Background 3", "Background 4", "Background 5", "Background 6",
			"Background 7", };
	public String[] Background_Name1_vi = { "Hình nền 1", "Hình nền 2",
			"Hình nền 3", "Hình nền 4", "Hình nền 5", "Hình nền 6",
			"Hình nền 7", };

	/**
	 * The count comes from the English name array, which has 7 entries, as do mThumbIds and
	 * Background_Name1_vi; all three must keep the same length or getView indexes past the end of
	 * one of them.
	 */
	@Override
	public int getCount() {
		return Background_Name1.length;
	}

	/**
	 * Returns the drawable resource id at that position, not a Bitmap.
	 */
	@Override
	public Integer getItem(int position) {
		return mThumbIds[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means there is no row to recycle, so a new one is inflated and its
		// views are looked up once; later calls take them from the tag instead of calling
		// findViewById again.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.listbackground_row, null);

			holder.txtViewBackgroundName = (TextView) convertView
					.findViewById(R.id.background_name);

			holder.imgBackground = (ImageView) convertView
					.findViewById(R.id.background);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.imgBackground.setImageResource(mThumbIds[position]);
		// Any value other than Constant.EN, such as Constant.VI (1), falls through to the
		// Vietnamese captions.
		if (current_language == Constant.EN)
			holder.txtViewBackgroundName.setText(Background_Name1[position]);
		else
			holder.txtViewBackgroundName.setText(Background_Name1_vi[position]);
		return convertView;
	}

}
