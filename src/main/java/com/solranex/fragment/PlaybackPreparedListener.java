package com.solranex.fragment;

import android.media.MediaPlayer;

final class PlaybackPreparedListener
  implements MediaPlayer.OnPreparedListener
{
  final FragmentText fragment;
  private int seekPosition;

  public PlaybackPreparedListener(FragmentText paramFragmentText, int paramInt)
  {
    this.fragment = paramFragmentText;
    this.seekPosition = paramInt;
  }

  @Override
  public void onPrepared(MediaPlayer paramMediaPlayer)
  {
    this.fragment.mediaPlayer.start();
    // A seekPosition of 0 or less plays from the start.
    if (this.seekPosition > 0)
      this.fragment.mediaPlayer.seekTo(this.seekPosition);
    // playState holds the duration in milliseconds. PlaybackCompletionListener resets it to 0.
    this.fragment.playState = this.fragment.mediaPlayer.getDuration();
    this.fragment.pb_v.setVisibility(8);
    this.fragment.paused = true;
  }
}
