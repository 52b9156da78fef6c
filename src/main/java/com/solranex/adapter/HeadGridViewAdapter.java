/*
 * Shows ImageItem avatars in a grid of circular images and marks one as chosen. getView reuses or
 * inflates a cell with its cached holder, sets the border colour from the shared selection index,
 * then loads the image from a URL built from the item's path.
 */
package com.solranex.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solranex.R;
import com.solranex.image.ImageLoader3;
import com.solranex.model2.ImageItem;
import com.solranex.views.CircleImageView;

import java.util.ArrayList;

public class HeadGridViewAdapter extends BaseAdapter {

	Context context;
	public LayoutInflater inflater;
	private ArrayList<ImageItem> items;
	ImageItem currentItem;
	/**
	 * Static, so every instance of this adapter shares the one selection; -1 marks none. A border
	 * only changes when getView runs again for that cell.
	 */
	public static int selectedPosition = -1;
	private Bitmap avatarBitmap;
	private String avatarUrl;

	public HeadGridViewAdapter(ArrayList<ImageItem> items, Activity context) {
		super();
		this.items = items;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {

		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder gvHolder;
		currentItem = items.get(position);

		if (convertView != null) {
			gvHolder = (ViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(R.layout.listitem_gvitem, parent,
					false);
			gvHolder = new ViewHolder(this, convertView);
			convertView.setTag(gvHolder);
		}
		// The else branch must reset to white because a recycled view may still carry the selected
		// border.
		if (position == selectedPosition) {
			gvHolder.ci.setBorderColor(context.getResources().getColor(
					R.color.solranex_color));
		} else {
			gvHolder.ci.setBorderColor(context.getResources().getColor(
					R.color.white));

		}
		// 根据path加载图片到imageview中
		avatarUrl = "http://www.coursesite.example/uploads/avatar/"
				+ currentItem.getImagePath();

		// The URL is the avatar folder prefix followed by getImagePath, e.g. a path of a.png is
		// appended directly after the prefix's final slash.
		ImageLoader3.load(avatarUrl, gvHolder.ci);

		return convertView;
	}

	/**
	 * 设置HeadGridView的每一个item的ImageView
	 * 
	 */
	static class ViewHolder {

		final HeadGridViewAdapter adapter;

		@InjectView(R.id.cirimg)
		CircleImageView ci;

		public ViewHolder(HeadGridViewAdapter adapter, View convertView) {
			super();
			this.adapter = adapter;
			ButterKnife.inject(this, convertView);

		}

	}
}
