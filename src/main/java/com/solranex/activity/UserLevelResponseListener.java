/*
 * Shows the user's levels on UserInfoActivity from the server reply. The loading dialog shows on
 * start and is cancelled on any reply. A body of "0" sets all six level views to the same default
 * label. Any other body is parsed as a JSON object with one key per view.
 */
package com.solranex.activity;

import android.view.View;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;

import org.json.JSONException;
import org.json.JSONObject;

class UserLevelResponseListener extends AbStringHttpResponseListener {
   final UserInfoActivity activity;
   UserLevelResponseListener(UserInfoActivity activity){
       this.activity =activity;
   }
    @Override
    public void onStart() {
        // 显示进度框
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // Cleared on every successful reply, even if parsing fails afterwards.
        activity.needsRefresh=false;
        activity.loadingDialog.cancel();

        try {

            if (content.equals("0")) {
                activity.kouyu_tv.setText("初级");
                activity.tinli_tv.setText("初级");
                activity.yuedu_tv.setText("初级");
                activity.xiezuo_tv.setText("初级");
                activity.zonghe_tv.setText("初级");
                activity.qita_tv.setText("初级");
            }else {
                // Keys map in order to oral, listen, reading, writing, total and other; a missing
                // key leaves the remaining views unchanged.
                JSONObject json = new JSONObject(content);
                activity.kouyu_tv.setText(json.getString("oral"));
                activity.tinli_tv.setText(json.getString("listen"));
                activity.yuedu_tv.setText(json.getString("reading"));
                activity.xiezuo_tv.setText(json.getString("writing"));
                activity.zonghe_tv.setText(json.getString("total"));
                activity.qita_tv.setText(json.getString("other"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, String content,
                          Throwable error) {

        // 警告提示
        Toast.makeText(activity, R.string.nointernet,
                Toast.LENGTH_LONG).show();
        // Same failure layout as UserInfoResponseListener: sc and sc2 are set to GONE and the
        // refresh button becomes visible.
        activity.sc.setVisibility(View.GONE);
        activity.sc2.setVisibility(View.GONE);
        activity.btn_refresh.setVisibility(View.VISIBLE);
        activity.loadingDialog.cancel();
    }

    @Override
    public void onFinish() {

    }
}
