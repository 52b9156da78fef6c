/*
 * Shows a grid or list of circular avatar images built from a list of ImageItem entries, and loads
 * each image from SITE_ROOT plus the item's relative path. The static selectedPosition picks which
 * cell gets the highlighted border, and every other cell gets a white one.
 */
package com.solranex.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solranex.R;
import com.solranex.image.ImageLoader;
import com.solranex.model2.AppConstants;
import com.solranex.model2.ImageItem;
import com.solranex.views.CircleImageView;

import java.util.ArrayList;

public class AvatarAdapter extends BaseAdapter {
	private ArrayList<ImageItem> items;
	Context context;
	ImageItem currentItem;
	private Bitmap cachedBitmap;
	/**
	 * Static, so every adapter instance shares it; -1 matches no position, so no cell is
	 * highlighted until a caller sets a value.
	 */
	public static int selectedPosition = -1;
	private String imageUrl;

	public AvatarAdapter(ArrayList<ImageItem> items, Activity context) {
		this.items = items;
		this.context = context;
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
		currentItem = items.get(position);
		ViewHolder holder = null;
		// A new row is inflated and tagged with a holder only when no recycled view is offered;
		// otherwise the holder stored on the recycled view is reused.
		if (convertView == null) {
			holder = new ViewHolder(this);
			convertView = View.inflate(context, R.layout.gv_item2, null);
			holder.avatarView = (CircleImageView) convertView.findViewById(R.id.cirimg);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Both branches set the border because a recycled view still carries the color of the
		// position it last showed.
		if (position == selectedPosition) {
			holder.avatarView.setBorderColor(context.getResources().getColor(R.color.solranex_color));
		} else {
			holder.avatarView.setBorderColor(context.getResources().getColor(R.color.white));
		}
		// SITE_ROOT already ends with a slash, so an image path of a/b.png becomes SITE_ROOT
		// followed directly by a/b.png.
		imageUrl = AppConstants.SITE_ROOT + currentItem.getImagePath();
		ImageLoader.displayImage(imageUrl, holder.avatarView);
		return convertView;
	}

	static class ViewHolder {
		final AvatarAdapter adapter;
		CircleImageView avatarView;

		ViewHolder(AvatarAdapter avatarAdapter) {
			adapter = avatarAdapter;
		}
	}
}
