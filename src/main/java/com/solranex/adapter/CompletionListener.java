package com.solranex.adapter;

import android.media.MediaPlayer;
import android.view.ViewGroup;

class CompletionListener implements MediaPlayer.OnCompletionListener {

	final ABCAdapter adapter;
	private final ViewGroup group;

	CompletionListener(ABCAdapter adapter , ViewGroup group) {
		this.adapter = adapter;
		this.group = group;
	}

	/**
	 * When playback ends, the player is paused, playDuration returns to 0 and the selection is
	 * cleared to -1.
	 */
	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		if (adapter.player != null) {
			adapter.player.pause();
			adapter.playDuration = 0;
			adapter.selectedPosition = -1;
		}
	}
}
