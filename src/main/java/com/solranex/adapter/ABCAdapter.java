/*
 * Lists CourseInfo entries as rows and lets a row start audio through one MediaPlayer the caller
 * supplies. getView binds text and styling, then attaches an AudioClickListener for that row and a
 * CompletionListener on the shared player. Those listeners read and write selectedPosition,
 * playDuration, resumeAfterPause and player directly, so these fields are package-private and
 * shared by all rows.
 */
package com.solranex.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solranex.R;
import com.solranex.model2.CourseInfo;

import java.util.ArrayList;

public class ABCAdapter extends BaseAdapter {
	private CourseInfo currentEntry;
	private Context context;
	private LayoutInflater inflater;

	/**
	 * Index of the selected row, -1 for none; AudioClickListener compares it with the tapped row
	 * and CompletionListener sets it back to -1.
	 */
	int selectedPosition;
	/**
	 * A tap starts playback only while this is 0; tapping another row and the end of playback both
	 * set it to 0.
	 */
	int playDuration;
	ArrayList<CourseInfo> entries;

	boolean prepared;

	boolean resumeAfterPause;

	MediaPlayer player;

	

	public ABCAdapter(Context context, ArrayList<CourseInfo> entries,
			MediaPlayer player) {
		super();
		playDuration = 0;
		this.context = context;
		this.entries = entries;
		this.player = player;
		this.selectedPosition = -1;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return entries.size();
	}

	@Override
	public Object getItem(int position) {
		return entries.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder abcAdapterViewHolder;
		if (convertView != null) {
			abcAdapterViewHolder = (ViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(R.layout.listitem_abc, parent, false);
			abcAdapterViewHolder = new ViewHolder(this, convertView);
			convertView.setTag(abcAdapterViewHolder);
		}

		// Alternates row colours by index parity, e.g. position 3 gets newgray and position 4 gets
		// white.
		abcAdapterViewHolder.abc_ll.setBackgroundResource(position % 2 == 1 ? R.color.newgray
				: R.color.white);

		abcAdapterViewHolder.abc_spell.setText(entries.get(position).getLang());
		abcAdapterViewHolder.abc_small.setText(entries.get(position).getNumber());
		abcAdapterViewHolder.abc_pron.setText(entries.get(position).getLevel());

		abcAdapterViewHolder.abc_audio.setImageResource(position == 0 ? R.drawable.transparent
				:R.drawable.shuoshuoplay_selector );

		// A fresh click listener is attached below on every bind because a recycled row view must
		// play its current position, not the one it first showed.
		abcAdapterViewHolder.ll_bf.setSelected(true);

		// set listener

		abcAdapterViewHolder.ll_bf.setOnClickListener(new AudioClickListener(this, position,parent));

		// Each bind replaces the player's completion listener, so the one set by the latest
		// getView call is active.
		player.setOnCompletionListener(new CompletionListener(this , parent));

		return convertView;
	}

	static class ViewHolder {

		final ABCAdapter adapter;

		@InjectView(R.id.abc_spell)TextView abc_spell;
		@InjectView(R.id.ll_bf)LinearLayout ll_bf;
		@InjectView(R.id.abc_small)TextView abc_small;
		@InjectView(R.id.abc_pron)TextView abc_pron;
		@InjectView(R.id.abc_ll)LinearLayout abc_ll;
		@InjectView(R.id.abc_audio)ImageView abc_audio;

		public ViewHolder(ABCAdapter adapter , View view) {
			super();
			this.adapter = adapter;
			ButterKnife.inject(this,view);
		}
	}
}
