/*
 * Turns a click on the view it is attached to into a call to the fragment's music_play method.
 */
package com.solranex.fragment;

import android.view.View;

class MusicPlayClickListener
  implements View.OnClickListener
{
  private final FragmentText fragment;

  MusicPlayClickListener(FragmentText fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view)
  {
    this.fragment.music_play();
  }
}
