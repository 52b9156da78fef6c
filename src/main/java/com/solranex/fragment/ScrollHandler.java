package com.solranex.fragment;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler
{
  final FragmentText fragment;

  ScrollHandler(FragmentText paramFragmentText)
  {
    this.fragment = paramFragmentText;
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    case 1:
      // Code 1 scrolls line arg1 to 150 pixels below the list top and highlights it.
      this.fragment.listView.smoothScrollToPositionFromTop(paramMessage.arg1, 150);
      this.fragment.adapter.setHighlightPosition(paramMessage.arg1);
      break;
    case 2:
      this.fragment.adapter.setHighlightPosition(0);
      break;
    default:
      break;
    }
  }
}
