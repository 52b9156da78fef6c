/*
 * Handles the version lookup for Solranex2Activity. It takes the first object of the JSON array
 * reply, stores its "code" and "name" on the activity, then starts a VersionCheckThread to compare
 * them. Failures are ignored.
 */
package com.solranex.activity;

import com.ab.http.AbStringHttpResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CodeNameResponseListener extends AbStringHttpResponseListener {
    final Solranex2Activity activity;
    CodeNameResponseListener(Solranex2Activity activity){
        this.activity = activity;
    }
    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(int statusCode, String content) {

        try {
            JSONArray array = new JSONArray(content);
            JSONObject json = array.getJSONObject(0);
            activity.serverVersionCode = json.getString("code");
            activity.serverVersionName = json.getString("name");
            // The fields are set before the thread starts because the thread reads them back from
            // the activity.
            VersionCheckThread versionCheckThread = new VersionCheckThread(this);
            versionCheckThread.start();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, String content,
                          Throwable error) {
    }

    @Override
    public void onFinish() {

    }
}
