/*
 * Shows CourseInfo items as course rows with English title, Chinese title, level and a language
 * icon. getView reuses a row's cached ViewHolder or inflates the row and caches a new one in its
 * tag, then fills the views from the item at that position. Item ids are plain positions, so they
 * shift when the list changes.
 */
package com.solranex.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solranex.R;
import com.solranex.model2.CourseInfo;

import java.util.ArrayList;

/**
 * 所有课程分类的适配器
 * 
 */
public class AllCourseAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<CourseInfo> courses;
	/**
	 * Holds the item last bound in getView; every call overwrites it.
	 */
	private CourseInfo currentCourse;

	private LayoutInflater inflater;

	/**
	 * 所有列表课程适配器的构造函数
	 * 
	 * @param items
	 *            传入一个List<CourseInfo>参数
	 * @param context
	 *            传入上下文
	 */
	public AllCourseAdapter(ArrayList<CourseInfo> items, Activity context) {
		this.courses = items;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * 返回组件的总数
	 */
	@Override
	public int getCount() {
		return courses.size();
	}

	/**
	 * 得到的组件对象
	 */
	@Override
	public Object getItem(int position) {
		return courses.get(position);
	}

	/**
	 * 函数返回组的标识符
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * getView生成一个指定位置的视图,函数必须返回
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;

		// Read before the row view is obtained, so an index outside courses throws before any
		// inflation.
		currentCourse = courses.get(position);
		// 如果convertView不是空的,找调整和保存字段持有convertView的方法
		if (convertView != null) {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// 如果convertView是空,包装成一个ViewHolder的对象保存信息
		else {
			// Inflating with attachToRoot false applies the parent's layout params while leaving
			// it to the list to add the row.
			convertView = inflater.inflate(R.layout.listitem_allcourseitem,
					parent, false);
			viewHolder = new ViewHolder(this, convertView);
			// Caching the holder in the tag means each row view is inflated and looked up once and
			// afterwards only rebound.
			convertView.setTag(viewHolder);
		}

		// 设置ListView列表中每一个Item项的数据信息
		viewHolder.title.setText(currentCourse.getTitle());
		viewHolder.titlecn.setText(currentCourse.getTitleCn());
		// The switch below picks the icon by exact, case-sensitive match on the language code,
		// e.g. "de" shows the de drawable and "DE" clears it.
		viewHolder.dengji.setText(currentCourse.getLevel());

		// 切换语种的等级的背景
		switch (currentCourse.getLang()) {
		// Any other code clears the background, so a recycled row drops the icon it had. A null code
		// throws NullPointerException in the string switch.
		case "de":
			viewHolder.icon.setBackgroundResource(R.drawable.de);
			break;
		case "es":
			viewHolder.icon.setBackgroundResource(R.drawable.es);
			break;
		case "fr":
			viewHolder.icon.setBackgroundResource(R.drawable.fr);
			break;
		case "it":
			viewHolder.icon.setBackgroundResource(R.drawable.it);
			break;
		case "ru":
			viewHolder.icon.setBackgroundResource(R.drawable.ru);
			break;
		default:
			viewHolder.icon.setBackgroundResource(0);
			break;
		}
		return convertView;
	}

	/**
	 * 设置allcourse的每一个item的字段
	 * 
	 */
	static class ViewHolder {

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
		 * Binds the annotated fields from the row view; a layout missing any of the four ids
		 * throws IllegalStateException.
		 */
		public ViewHolder(AllCourseAdapter adapter, View view) {
			super();
			this.adapter = adapter;
			ButterKnife.inject(this, view);
		}
	}
}
