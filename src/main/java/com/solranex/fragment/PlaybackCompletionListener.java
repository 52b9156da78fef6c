/*
 * When playback ends, pauses the fragment's player, resets duration, hides pb_v, selects my_play,
 * stops progress tracking and scrolls the list back to its first row.
 */
package com.solranex.fragment;

import android.media.MediaPlayer;
import android.view.View;

class PlaybackCompletionListener
  implements MediaPlayer.OnCompletionListener
{
  final FragmentText fragment;

  PlaybackCompletionListener(FragmentText fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onCompletion(MediaPlayer player)
  {
    // Checks the fragment's field, not the player passed in, which goes unused.
    if (this.fragment.mediaPlayer != null)
    {
      this.fragment.mediaPlayer.pause();
      this.fragment.duration = 0;
      this.fragment.pb_v.setVisibility(View.GONE);
      if (this.fragment.my_play != null)
        this.fragment.my_play.setSelected(true);
      // Clearing active ends the while loop in ProgressTrackerRunnable once its current one-second
      // sleep is over.
      this.fragment.active = false;
      this.fragment.listView.smoothScrollToPosition(0);
    }
  }
}
