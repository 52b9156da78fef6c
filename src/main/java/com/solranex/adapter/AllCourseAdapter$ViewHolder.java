package com.solranex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solranex.R;

/**
 * 设置allcourse的每一个item的字段
 * 
 */
class AllCourseAdapter$ViewHolder {

	final AllCourseAdapter adapter;

	@InjectView(R.id.allcoursetitlecn)
	TextView titlecn;// 中文标题
	@InjectView(R.id.allcoures_dengji)
	TextView dengji;
	@InjectView(R.id.allcoursetitleen)
	TextView title;
	@InjectView(R.id.allcourse_icon)
	ImageView icon;

	/**
	 * Binds titlecn, dengji, title and icon from the inflated row. Construction fails if any id is
	 * missing.
	 */
	public AllCourseAdapter$ViewHolder(AllCourseAdapter adapter, View view) {
		super();
		this.adapter = adapter;
		ButterKnife.inject(this, view);
	}
}
