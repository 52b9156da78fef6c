package com.solranex.adapter;

import com.solranex.views.CircleImageView;

class ViewHolder {
	final AvatarAdapter adapter;
	CircleImageView avatarView;

	ViewHolder(AvatarAdapter avatarAdapter) {
		adapter = avatarAdapter;
	}
}
