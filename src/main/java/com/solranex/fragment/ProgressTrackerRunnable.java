package com.solranex.fragment;

import android.os.Message;
import android.util.Log;

/**
 * Once a second while active, finds the lesson line at the playback position and posts it to the
 * handler.
 */
class ProgressTrackerRunnable
  implements Runnable
{
  final FragmentText fragment;

  ProgressTrackerRunnable(FragmentText paramFragmentText)
  {
    this.fragment = paramFragmentText;
  }

  @Override
  public void run()
  {
    while (this.fragment.active)
    {
      Log.e("*", new StringBuilder(String.valueOf(this.fragment.mediaPlayer.getCurrentPosition())).toString());
      // getLineTime must rise with the index. With times 0, 10, 20, 30, 40, position 25 ends with
      // i=2 and j=3 and posts 2. Position 35 posts 3 and position 45 posts 4.
      int i = 0;
      int j = -1 + this.fragment.lessonItems.size();
      int k = this.fragment.mediaPlayer.getCurrentPosition();
      // binary search for the line that is being played
      while (i < j - 1)
      {
        // The midpoint always lies strictly between i and j, so every pass narrows the range.
        if (k == this.fragment.getLineTime((i + j) / 2))
        {
          Message localMessage3 = Message.obtain();
          localMessage3.arg1 = ((i + j) / 2);
          localMessage3.what = 1;
          i = localMessage3.arg1;
          this.fragment.handler.sendMessage(localMessage3);
          break;
        }
        if (k < this.fragment.getLineTime((i + j) / 2))
        {
          j = (j + i) / 2;
          continue;
        }
        if (k > this.fragment.getLineTime((i + j) / 2))
        {
          i = (i + j) / 2;
        }
      }
      // When j is still the last index, the position lies beyond the middle lines, so the last
      // line is checked separately.
      if (j == -1 + this.fragment.lessonItems.size())
      {
        if ((k < this.fragment.getLineTime(j)) && (k > this.fragment.getLineTime(i)))
        {
          Message localMessage2 = Message.obtain();
          localMessage2.arg1 = i;
          localMessage2.what = 1;
          this.fragment.handler.sendMessage(localMessage2);
        }
        else if (k > this.fragment.getLineTime(i))
        {
          Message localMessage1 = Message.obtain();
          localMessage1.arg1 = j;
          localMessage1.what = 1;
          this.fragment.handler.sendMessage(localMessage1);
        }
      }
      else
      {
        Message localMessage4 = Message.obtain();
        localMessage4.arg1 = i;
        localMessage4.what = 1;
        this.fragment.handler.sendMessage(localMessage4);
      }
      try
      {
        // An interruption only prints the trace. The loop keeps running until active is false.
        Thread.sleep(1000L);
      }
      catch (InterruptedException localInterruptedException)
      {
        localInterruptedException.printStackTrace();
      }
    }
  }
}
