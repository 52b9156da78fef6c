/*
 * Fills UserInfoActivity from the profile JSON object. Each text view is set from its key, the
 * gender code becomes a label, and the location text and avatar URL are built. The avatar image is
 * then loaded, and the avatar URL and username are committed to preferences. On failure sc and sc2
 * are set to GONE and the refresh button is shown. onFinish dismisses the loading dialog after
 * either outcome.
 */
package com.solranex.activity;

import android.util.Log;
import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;
import com.solranex.image.ImageLoader2;

import org.json.JSONException;
import org.json.JSONObject;

class UserInfoResponseListener extends AbStringHttpResponseListener {
    final UserInfoActivity activity;
    UserInfoResponseListener(UserInfoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onStart() {
        // 显示进度框
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        try {
            // A missing key throws and stops the updates at that field; views set before it keep
            // their new values, and nothing is saved to preferences.
            JSONObject json = new JSONObject(content);

            activity.account.setText(json.getString("username"));
            activity.gender.setText(json.getString("gender"));
            activity.signature.setText(json.getString("signature"));
            activity.intro.setText(json.getString("intro"));
            // The login name comes from preferences, not from the reply.
            activity.loginname.setText(activity.prefs.getString("loginname",""));
            activity.birthday_tv.setText(json.getString("birthday"));
            activity.blood_tv.setText(json.getString("bloodtype"));
            activity.tel_tv.setText(json.getString("telephone"));
            // The three account fields are read from the "qq", "wechat" and "weibo" keys.
            activity.QQ.setText(json.getString("qq"));
            activity.Wechat.setText(json.getString("wechat"));
            activity.Sina.setText(json.getString("weibo"));

            // Only gender codes "1" and "2" map to labels; any other value leaves gender_tv
            // unchanged.
            if(json.getString("gender").equals("1")){
                activity.gender_tv.setText("男");
            }else if(json.getString("gender").equals("2")){
                activity.gender_tv.setText("女");
            }
            activity.avatarUrl ="http://avatars-host.example/uploads/avatar/"
                    + json.getString("avatar");
            Log.e("url_path", activity.avatarUrl);
            // With an empty district the text ends at the city, e.g. "P-C", with no trailing dash;
            // otherwise it reads "P-C-D".
            if(json.getString("district").equals("")){
                activity.location_tv.setText(json.getString("province")+"-"+json.getString("city")+json.getString("district"));
            }else
            {
                activity.location_tv.setText(json.getString("province")+"-"+json.getString("city")+"-"+json.getString("district"));
            }

            ImageLoader2.load(activity.avatarUrl,activity.head_img);

            // Both values are committed together; "avatar" holds the full URL, matching what
            // AvatarSaveResponseListener writes.
            activity.prefsEditor.putString("avatar", activity.avatarUrl);
            activity.prefsEditor.putString("username", json.getString("username"));

            activity.prefsEditor.commit();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, String content,
                          Throwable error) {

        // 警告提示
        activity.showToast(R.string.nointernet);
        activity.sc.setVisibility(View.GONE);
        activity.sc2.setVisibility(View.GONE);
        activity.btn_refresh.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFinish() {
        // 移除进度框
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }

    }
}
