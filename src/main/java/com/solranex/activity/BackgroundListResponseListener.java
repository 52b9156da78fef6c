/*
 * Loads the morenBG grid from a server reply. The progress dialog shows on start. On success each
 * element of the JSON array becomes an ImageItem appended to the activity's list, and a new
 * AvatarAdapter over that list is bound to the grid. A failed request only shows a no-network
 * toast.
 */
package com.solranex.activity;

import android.util.Log;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;
import com.solranex.adapter.AvatarAdapter;
import com.solranex.model2.ImageItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BackgroundListResponseListener extends AbStringHttpResponseListener {
    final morenBG activity;
    BackgroundListResponseListener(morenBG activity){
        this.activity = activity;
    }
    @Override
    public void onStart() {
        // 显示进度框
        activity.progressDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // 获取数据成功会调用这里
        Log.e("hoho", content);
        activity.progressDialog.cancel();

        // A malformed body or an element without "url" stops the loop; items added before it stay
        // in the list, but no adapter is set.
        try {
            JSONArray jsons = new JSONArray(content);

            for (int i = 0; i < jsons.length(); i++) {
                JSONObject json = jsons.getJSONObject(i);
                ImageItem item = new ImageItem();
                item.setImagePath(json.getString("url"));
                // Items are appended to the existing list rather than replacing it.
                activity.items.add(item);
            }
            activity.adapter = new AvatarAdapter(activity.items, activity);
            activity.gridView.setAdapter(activity.adapter);
            activity.adapter.notifyDataSetChanged();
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
        activity.progressDialog.cancel();
    }
    @Override
    public void onFinish() {

    }

}
