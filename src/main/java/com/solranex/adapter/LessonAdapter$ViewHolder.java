package com.solranex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solranex.R;

/**
 * 设置Lesson的每个item的字段
 * 
 */
class LessonAdapter$ViewHolder {

	final LessonAdapter adapter;

	@InjectView(R.id.audio_tv)
	TextView audio_tv;// 主标题
	@InjectView(R.id.audio_tv2)
	TextView audio_tv2;// 副标题

	/**
	 * Binds audio_tv and audio_tv2 from the row. If either id is missing, it throws.
	 */
	public LessonAdapter$ViewHolder(LessonAdapter lessonAdapter, View convertView) {
		super();
		this.adapter = lessonAdapter;
		ButterKnife.inject(this, convertView);
	}
}
