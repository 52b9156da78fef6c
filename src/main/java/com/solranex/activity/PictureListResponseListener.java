/*
 * Fills the morenPic grid from the server. The progress dialog shows while loading, and each
 * element of the JSON array reply becomes an ImageItem added to the activity's list. A new
 * HeadGridViewAdapter is then bound to the grid, while a failed request shows a no-network toast.
 */
package com.solranex.activity;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;
import com.solranex.adapter.HeadGridViewAdapter;
import com.solranex.model2.ImageItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PictureListResponseListener extends AbStringHttpResponseListener {
    final morenPic activity;

    PictureListResponseListener(morenPic activity) {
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
        activity.progressDialog.cancel();

        // If the body is malformed or a key is missing, the loop stops; earlier items remain in
        // the list, but the grid gets no adapter.
        try {
            JSONArray jsons = new JSONArray(content);

            for (int i = 0; i < jsons.length(); i++) {
                JSONObject json = jsons.getJSONObject(i);
                ImageItem item = new ImageItem();
                // Here the image path comes from each element's "name" key, whereas the background
                // list reads "url".
                item.setImagePath(json.getString("name"));
                activity.items.add(item);
            }
            activity.adapter = new HeadGridViewAdapter(activity.items,
                    activity);
            activity.gridView.setAdapter(activity.adapter);
            activity.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onFailure(int statusCode, String content,
                          Throwable error) {

        // 获取数据失败会调用这里
        activity.showToast(R.string.nointernet);
        activity.progressDialog.cancel();
    }

    @Override
    public void onFinish() {
        // 完成后调用，失败，成功，都要调用

    }
}
