package com.solranex.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.solranex.g.ApkUpdater;

class UpdateHandler extends Handler
{
  final FragmentPage_Three page;

  UpdateHandler(FragmentPage_Three paramFragmentPage_Three)
  {
    this.page = paramFragmentPage_Three;
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    // Code 111 opens the update prompt and code 112 shows a toast. Any other code does nothing.
    switch (paramMessage.what)
    {
    case 111:
      new ApkUpdater(this.page.getActivity()).showUpdatePrompt();
      break;
    case 112:
      // 1 is Toast.LENGTH_LONG.
      Toast.makeText(this.page.getActivity(), "已经是最新版本", 1).show();
      break;
    default:
      break;
    }
  }
}
