/*
 * Starts the adapter's player once it is prepared and seeks to the saved offset when that offset
 * is above zero. It then records the duration and a prepared flag on the adapter.
 */
package com.solranex.adapter;

import android.media.MediaPlayer;

final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
	final ABCAdapter adapter;
	private int seekPosition;

	public PlayerPreparedListener(ABCAdapter adapter, int seekPosition) {
		this.adapter = adapter;
		this.seekPosition = seekPosition;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		adapter.player.start();
		if (this.seekPosition > 0) {
			adapter.player.seekTo(this.seekPosition);
		}
		adapter.playDuration = adapter.player.getDuration();
		adapter.prepared = true;
	}
}
