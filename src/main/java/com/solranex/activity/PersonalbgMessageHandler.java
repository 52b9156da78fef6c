/*
 * Runs on the handler's thread after PersonalbgUploadTask posts its message, and reads the shared
 * static MirrorImageUploader.response. A response of "0" closes the upload dialog and shows the
 * failure toast. A non-empty JSON response supplies the uploaded picture path, which is passed
 * with the stored user id to uploadBackground. If the JSON cannot be read, the dialog closes with
 * the same toast and uploadBackground is not called.
 */
package com.solranex.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.solranex.g.MirrorImageUploader;

import org.json.JSONException;
import org.json.JSONObject;

class PersonalbgMessageHandler extends Handler {
    final PersonalbgActivity activity;

    PersonalbgMessageHandler(PersonalbgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);
        switch (msg.what) {
            // This is the only case handled. PersonalbgUploadTask sends this code only when the
            // response is non-empty, so the empty-string check below is a second guard.
            case 3020:
                // check the result
                if (MirrorImageUploader.response.equals("0")) {
                    // cancel loading dialog
                    activity.uploadDialog.dismiss();
                    Toast.makeText(activity, "头像上传失败", Toast.LENGTH_LONG).show();
                } else {
                    // get response from the server
                    if (!MirrorImageUploader.response.equals("")) {
                        // picturePath is set only when the "picture" key is present; otherwise the
                        // catch block runs.
                        try {
                            JSONObject json = new JSONObject(
                                    MirrorImageUploader.response);
                            activity.picturePath = json.getString("picture");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            activity.uploadDialog.dismiss();
                            Toast.makeText(activity, "头像上传失败", Toast.LENGTH_LONG).show();
                            // Leaving the switch here keeps uploadBackground from running after a
                            // failed parse.
                            break;
                        }

                        // upload background path
                        activity.uploadBackground(activity.prefs.getString("userid", ""),
                                activity.picturePath);
                    }
                }
                break;
        }
    }
}
