/*
 * Handler that shows the outcome of the version check, using the page's activity as context for
 * both the prompt and the toast.
 */
package com.solranex.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.solranex.g.ApkUpdater;
import com.solranex.model2.AppConstants;

class UpdateHandler extends Handler
{
  final FragmentPage_Three page;

  UpdateHandler(FragmentPage_Three page)
  {
    this.page = page;
  }

  @Override
  public void handleMessage(Message msg)
  {
    // MSG_NEW_VERSION opens the update prompt and MSG_NO_NEW_VERSION shows a toast. Any other
    // code does nothing.
    switch (msg.what)
    {
    case AppConstants.MSG_NEW_VERSION:
      // A new ApkUpdater is built for each prompt, from the activity the page is attached to at
      // that moment.
      new ApkUpdater(this.page.getActivity()).showUpdatePrompt();
      break;
    case AppConstants.MSG_NO_NEW_VERSION:
      Toast.makeText(this.page.getActivity(), "已经是最新版本", Toast.LENGTH_LONG).show();
      break;
    default:
      break;
    }
  }
}
