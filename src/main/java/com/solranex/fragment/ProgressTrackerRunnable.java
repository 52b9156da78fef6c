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

  ProgressTrackerRunnable(FragmentText fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void run()
  {
    while (this.fragment.active)
    {
      Log.e("*", String.valueOf(this.fragment.mediaPlayer.getCurrentPosition()));
      // getLineTime must rise with the index. With times 0, 10, 20, 30, 40, position 25 ends with
      // low=2 and high=3 and posts 2. Position 35 posts 3 and position 45 posts 4.
      int low = 0;
      int high = this.fragment.lessonItems.size() - 1;
      int position = this.fragment.mediaPlayer.getCurrentPosition();
      // binary search for the line that is being played
      while (low < high - 1)
      {
        // The midpoint always lies strictly between low and high, so every pass narrows the range.
        if (position == this.fragment.getLineTime((low + high) / 2))
        {
          Message message = Message.obtain();
          message.arg1 = ((low + high) / 2);
          message.what = 1;
          low = message.arg1;
          this.fragment.handler.sendMessage(message);
          break;
        }
        if (position < this.fragment.getLineTime((low + high) / 2))
        {
          high = (high + low) / 2;
          continue;
        }
        if (position > this.fragment.getLineTime((low + high) / 2))
        {
          low = (low + high) / 2;
        }
      }
      // When high is still the last index, the position lies beyond the middle lines, so the last
      // line is checked separately.
      if (high == this.fragment.lessonItems.size() - 1)
      {
        if ((position < this.fragment.getLineTime(high)) && (position > this.fragment.getLineTime(low)))
        {
          Message message = Message.obtain();
          message.arg1 = low;
          message.what = 1;
          this.fragment.handler.sendMessage(message);
        }
        else if (position > this.fragment.getLineTime(low))
        {
          Message message = Message.obtain();
          message.arg1 = high;
          message.what = 1;
          this.fragment.handler.sendMessage(message);
        }
      }
      else
      {
        Message message = Message.obtain();
        message.arg1 = low;
        message.what = 1;
        this.fragment.handler.sendMessage(message);
      }
      try
      {
        // An interruption only prints the trace. The loop keeps running until active is false.
        Thread.sleep(1000L);
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
    }
  }
}
