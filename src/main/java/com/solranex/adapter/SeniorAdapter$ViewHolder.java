package com.solranex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solranex.R;

/**
 * 设置Senior的每个item的字段
 * 
 */
class SeniorAdapter$ViewHolder {

	final SeniorAdapter adapter;

	@InjectView(R.id.senior_tv_title)
	TextView title_tv;// 标题
	@InjectView(R.id.senior_tv_titlecn)
	TextView titlecn_tv;// 中文标题
	@InjectView(R.id.senior_tv_ispublic)
	TextView ispublic;// 是否更新完毕
	@InjectView(R.id.senior_tv_duraiton)
	TextView duration_tv;// 课程的时长

	/**
	 * Binds the four text views. Construction fails if the layout lacks any of them.
	 */
	public SeniorAdapter$ViewHolder(SeniorAdapter adapter, View convertView) {
		super();
		this.adapter = adapter;
		ButterKnife.inject(this, convertView);
	}
}
