package com.solranex.activity;

import android.os.Handler;
import android.os.Message;

import com.solranex.g.ApkUpdater;

class MainMessageHandler extends Handler {
    final Solranex2Activity activity;
    MainMessageHandler(Solranex2Activity activity){
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        // Only what == 111 is handled, by building an ApkUpdater and showing its update prompt;
        // other codes are ignored.
        switch (msg.what) {

            case 111:
                ApkUpdater updater = new ApkUpdater(activity);
                updater.showUpdatePrompt();
                break;

            default:
                break;
        }
    }
}
