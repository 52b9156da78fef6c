package com.solranex.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solranex.R;
import com.solranex.views.CircleImageView;

/**
 * 设置HeadGridView的每一个item的ImageView
 * 
 */
class HeadGridViewAdapter$ViewHolder {

	final HeadGridViewAdapter adapter;

	@InjectView(R.id.cirimg)
	CircleImageView ci;

	/**
	 * Binds the circular image ci from the cell view. A missing id throws.
	 */
	public HeadGridViewAdapter$ViewHolder(HeadGridViewAdapter adapter, View convertView) {
		super();
		this.adapter = adapter;
		ButterKnife.inject(this, convertView);

	}

}
