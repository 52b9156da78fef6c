package com.solranex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solranex.image.ImageLoader2;

public class Solranex2Activity$MyBR extends BroadcastReceiver 
{
    final Solranex2Activity activity;

    public Solranex2Activity$MyBR(Solranex2Activity solranex2Activity) 
    {
        this.activity = solranex2Activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) 
    {
        if (intent.getAction().equals(this.activity.loginUpdateAction)) 
        {
            if (this.activity.prefs.getBoolean("islogin", false)) {
                ImageLoader2.display(this.activity.prefs.getString("avatar", ""), this.activity.loginIcon);
                return;
            }

            ImageLoader2.display("", this.activity.loginIcon);
            return;
        }
    }
}
