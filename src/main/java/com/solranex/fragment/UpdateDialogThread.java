/*
 * Thread that UpdateCheckResponse starts after parsing the server's version. It closes the page's
 * progress dialog, then passes the page's handler, the server's version code and name, and the
 * installed package's versionCode and versionName to ApkUpdater.checkVersion.
 */
package com.solranex.fragment;

import com.solranex.g.ApkUpdater;

class UpdateDialogThread extends Thread
{
  final UpdateCheckResponse response;

  UpdateDialogThread(UpdateCheckResponse response)
  {
    this.response = response;
  }

  @Override
  public void run()
  {
    this.response.page.progressDialog.dismiss();
    ApkUpdater.checkVersion(this.response.page.getActivity(), this.response.page.handler, true, this.response.page.serverVersionCode, this.response.page.serverVersionName, this.response.page.packageInfo.versionCode, this.response.page.packageInfo.versionName);
  }
}
