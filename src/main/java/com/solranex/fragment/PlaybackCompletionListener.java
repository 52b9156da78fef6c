package com.solranex.fragment;

import android.media.MediaPlayer;

class PlaybackCompletionListener
  implements MediaPlayer.OnCompletionListener
{
  final FragmentText fragment;

  PlaybackCompletionListener(FragmentText paramFragmentText)
  {
    this.fragment = paramFragmentText;
  }

  @Override
  public void onCompletion(MediaPlayer paramMediaPlayer)
  {
    // If there is no player, nothing is reset.
    if (this.fragment.mediaPlayer != null)
    {
      this.fragment.mediaPlayer.pause();
      this.fragment.playState = 0;
      this.fragment.pb_v.setVisibility(8);
      if (this.fragment.my_play != null)
        this.fragment.my_play.setSelected(true);
      // Setting active to false ends the polling loop in ProgressTrackerRunnable.
      this.fragment.active = false;
      this.fragment.listView.smoothScrollToPosition(0);
    }
  }
}
