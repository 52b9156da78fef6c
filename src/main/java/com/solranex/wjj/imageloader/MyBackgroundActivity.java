/*
 * Shows the pictures the media store lists, newest first, as a grid of cropped thumbnails and
 * closes with RESULT_OK and the tapped picture's file path under "PATH". onCreate reads all paths
 * into one list before the grid gets its adapter. The adapter and the click listener both index
 * that list by grid position, so row positions and paths always match.
 */
package com.solranex.wjj.imageloader;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.solranex.R;
import com.solranex.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's pictures in a grid; a tap returns the picture's path as "PATH".
 */
public class MyBackgroundActivity extends Activity {

	/**
	 * Filled once in onCreate before the adapter is set. Adapter and click positions index
	 * straight into it, so it must not change while the grid shows it.
	 */
	private List<String> paths = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mybackground_main);
		// Only the DATA column is requested, so getString(0) below is the picture's file path.
		// Sorting by DATE_ADDED descending puts the newest picture at position 0.
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null,
				MediaStore.Images.Media.DATE_ADDED + " DESC");
		// A null cursor leaves the list empty, and the grid then shows no cells.
		if (cursor != null) {
			while (cursor.moveToNext())
				paths.add(cursor.getString(0));
			cursor.close();
		}
		// Each cell's height is a third of the screen width, e.g. a 1080 px wide screen gives 360
		// px tall cells.
		final int size = getResources().getDisplayMetrics().widthPixels / 3;
		GridView gridView = (GridView) findViewById(R.id.id_gridView);
		gridView.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return paths.size();
			}

			@Override
			public Object getItem(int position) {
				return paths.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled cell arrives as convertView and already has its size and scale type.
				// Only a newly made ImageView needs them set.
				ImageView imageView = (ImageView) convertView;
				if (imageView == null) {
					imageView = new ImageView(MyBackgroundActivity.this);
					imageView.setLayoutParams(new AbsListView.LayoutParams(
							AbsListView.LayoutParams.MATCH_PARENT, size));
					imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				}
				ImageLoader.display("file://" + paths.get(position), imageView);
				return imageView;
			}
		});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The caller reads the chosen path from the "PATH" extra of this result.
				setResult(RESULT_OK, new Intent().putExtra("PATH", paths.get(position)));
				finish();
			}
		});
	}
}
