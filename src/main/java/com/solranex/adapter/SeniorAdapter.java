/*
 * Shows CourseInfo items as senior course rows with title, Chinese title, duration in minutes and
 * an updating marker. getView reuses a row's cached holder or inflates one, then fills the four
 * TextViews from the item at that position.
 */
package com.solranex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solranex.R;
import com.solranex.model2.CourseInfo;

import java.util.ArrayList;

/**
 * Senior等级课程列表适配器
 * 
 */
public class SeniorAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<CourseInfo> items;

	private LayoutInflater inflater;
	private CourseInfo currentItem;

	public SeniorAdapter(Context context, ArrayList<CourseInfo> items) {

		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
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
		ViewHolder viewHolder;
		if (convertView != null) {
			viewHolder = (ViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(R.layout.listitem_senior, parent,
					false);
			viewHolder = new ViewHolder(this, convertView);
			convertView.setTag(viewHolder);
		}

		// Kept in a field, so it holds the last item bound.
		currentItem = items.get(position);
		// 设置ListView列表中每一个Item项的数据信息
		viewHolder.title_tv.setText(currentItem.getId());
		viewHolder.titlecn_tv.setText(currentItem.getTitle());
		// The minutes suffix is appended to the raw duration, e.g. 30 shows as 30分钟.
		viewHolder.duration_tv.setText(currentItem.getDuration() + "分钟");
		// An author value of "1" leaves the marker empty and any other value shows 更新中; a null
		// author throws NullPointerException.
		viewHolder.ispublic.setText(currentItem.getAuthor().equals("1") ? ""
				: "更新中");

		return convertView;
	}

	/**
	 * 设置Senior的每个item的字段
	 * 
	 */
	static class ViewHolder {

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
		 * Binds the fields from the row; a layout without any of the four ids throws
		 * IllegalStateException.
		 */
		public ViewHolder(SeniorAdapter adapter, View convertView) {
			super();
			this.adapter = adapter;
			ButterKnife.inject(this, convertView);
		}
	}
}
