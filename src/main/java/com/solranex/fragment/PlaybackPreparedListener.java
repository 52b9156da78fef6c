/*
 * Starts the fragment's player once it is prepared, seeking to a given position if there is one.
 * It then records the duration, hides pb_v and sets prepared.
 */
package com.solranex.fragment;

import android.media.MediaPlayer;
import android.view.View;

final class PlaybackPreparedListener
  implements MediaPlayer.OnPreparedListener
{
  final FragmentText fragment;
  private int seekPosition;

  public PlaybackPreparedListener(FragmentText fragment, int seekPosition)
  {
    this.fragment = fragment;
    this.seekPosition = seekPosition;
  }

  @Override
  public void onPrepared(MediaPlayer player)
  {
    this.fragment.mediaPlayer.start();
    // Zero or less plays from the start; for example 30000 seeks 30000 ms in right after start.
    if (this.seekPosition > 0)
      this.fragment.mediaPlayer.seekTo(this.seekPosition);
    // duration is in milliseconds. PlaybackCompletionListener resets it to 0.
    this.fragment.duration = this.fragment.mediaPlayer.getDuration();
    this.fragment.pb_v.setVisibility(View.GONE);
    this.fragment.prepared = true;
  }
}
