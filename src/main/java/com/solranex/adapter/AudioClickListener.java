package com.solranex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.solranex.model2.CourseInfo;

import java.io.IOException;

/**
 * Handles taps on a row play area. Each handled tap restarts the shared player on that entry's
 * audio path.
 */
class AudioClickListener implements View.OnClickListener {

	private final ViewGroup group;

	private final int position;

	final ABCAdapter adapter;

	AudioClickListener(ABCAdapter adapter , int position, ViewGroup group) {
		this.adapter = adapter;
		this.position = position;
		this.group = group;
	}

	private void pausePlaying() {
		if (adapter.player != null && adapter.player.isPlaying()) {
			adapter.player.pause();
			adapter.resumeAfterPause = true;
		}

	}

	/**
	 * reset returns the player to idle so that a new source can be set. setDataSource errors are
	 * only printed, and prepareAsync runs only after a source was set.
	 */
	private void playUrl(String url) {
		adapter.player.reset();
		try {
			// 服务器上的音频文件的地址
			adapter.player
					.setDataSource(url);
			adapter.player.prepareAsync();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		adapter.player.setOnPreparedListener(new PlayerPreparedListener(adapter , 0));

	}

	private void resumePlaying() {
		if (adapter.resumeAfterPause) {
			adapter.player.start();
			adapter.resumeAfterPause = false;
		}

	}

	@Override
	public void onClick(View v) {
		final CourseInfo entry = adapter.entries
				.get(position);
		// Both branches play only while playDuration is 0. Tapping a different row first sets it
		// to 0.
		if (adapter.selectedPosition != position) {
			adapter.playDuration = 0;
			for (int i = 0; i < group.getChildCount(); i++) {
				((AdapterView) group).getFirstVisiblePosition();
			}

			if (adapter.playDuration == 0) {
				playUrl("http://www.coursesite.example" + entry.getType());
			}
		}

		else {
			if (adapter.playDuration == 0) {
				playUrl("http://www.coursesite.example" + entry.getType());
			}

		}
	}

}
