/*
 * Confirms the blood-type chooser. It reads the index stored on UserInfoActivity, looks up the
 * matching label in the array given at construction, and posts that label with the stored user id.
 * BloodTypeResponseListener handles the reply.
 */
package com.solranex.activity;

import android.content.DialogInterface;

import com.ab.http.AbRequestParams;

class BloodTypeDialogListener implements DialogInterface.OnClickListener {
    final UserInfoActivity activity;
    /**
     * Must list the labels in the same order as the chooser's items, because the tapped index
     * picks from this array.
     */
    private final String[] bloodTypes;
    BloodTypeDialogListener(UserInfoActivity activity,String[] bloods){
        this.activity = activity;
        this.bloodTypes = bloods;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // selectedIndex is set by SelectedIndexListener as items are tapped; it must be a valid index
        // into bloodTypes or this throws.
        submitBloodType(activity.prefs.getString("userid", ""), bloodTypes[activity.selectedIndex]);
    }
    private  void submitBloodType(String userid,String blood){
        activity.requestParams = new AbRequestParams();

        activity.requestParams.put("user_id",userid);
        activity.requestParams.put("bloodtype", blood);

        activity.httpUtil.post("http://www.service-host.example/set/ainfo", activity.requestParams,new BloodTypeResponseListener(this));
    }
}
