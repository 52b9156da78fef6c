package com.solranex.activity;

import android.os.Handler;
import android.os.Message;

import com.solranex.g.ApkUpdater;
import com.solranex.model2.AppConstants;

class MainMessageHandler extends Handler {
    final Solranex2Activity activity;
    MainMessageHandler(Solranex2Activity activity){
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        // Only MSG_NEW_VERSION is handled, by building an ApkUpdater and showing its update prompt;
        // other codes are ignored.
        switch (msg.what) {

            case AppConstants.MSG_NEW_VERSION:
                ApkUpdater updater = new ApkUpdater(activity);
                updater.showUpdatePrompt();
                break;

            default:
                break;
        }
    }
}
