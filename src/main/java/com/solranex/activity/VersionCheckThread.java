/*
 * Background thread that passes the version code and name stored by CodeNameResponseListener,
 * together with the installed package's versionCode and versionName, to ApkUpdater.checkVersion
 * with the main activity's handler.
 */
package com.solranex.activity;

import com.solranex.g.ApkUpdater;

class VersionCheckThread extends Thread {
    final CodeNameResponseListener parent;
    VersionCheckThread(CodeNameResponseListener parent){
        this.parent = parent;
    }
    @Override
    public void run() {
        ApkUpdater.checkVersion(parent.activity, parent.activity.handler, true,parent.activity.serverVersionCode,
                parent.activity.serverVersionName,
                Solranex2Activity.packageInfo.versionCode, Solranex2Activity.packageInfo.versionName);

    }
}
