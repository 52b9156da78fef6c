/*
 * Turns messages from ProgressTrackerRunnable into list moves on the thread this handler belongs
 * to. Code 1 scrolls row arg1 to 150 pixels below the list top and highlights it. Code 2
 * highlights row 0.
 */
package com.solranex.fragment;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler
{
  final FragmentText fragment;

  ScrollHandler(FragmentText fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case 1:
      this.fragment.listView.smoothScrollToPositionFromTop(msg.arg1, 150);
      this.fragment.adapter.setHighlightPosition(msg.arg1);
      break;
    case 2:
      this.fragment.adapter.setHighlightPosition(0);
      break;
    default:
      break;
    }
  }
}
