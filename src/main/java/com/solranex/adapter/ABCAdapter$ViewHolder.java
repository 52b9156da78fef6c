package com.solranex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solranex.R;

/**
 * Holds one row's views. They are found once at inflation and stored as the row tag, so recycled
 * rows skip the lookups.
 */
class ABCAdapter$ViewHolder {

	final ABCAdapter adapter;

	@InjectView(R.id.abc_spell)TextView abc_spell;
	@InjectView(R.id.ll_bf)LinearLayout ll_bf;
	@InjectView(R.id.abc_small)TextView abc_small;
	@InjectView(R.id.abc_pron)TextView abc_pron;
	@InjectView(R.id.abc_ll)LinearLayout abc_ll;
	@InjectView(R.id.abc_audio)ImageView abc_audio;

	public ABCAdapter$ViewHolder(ABCAdapter adapter , View view) {
		super();
		this.adapter = adapter;
		// Fills the annotated fields from the view. It throws if any required id is absent.
		ButterKnife.inject(this,view);
	}
}
