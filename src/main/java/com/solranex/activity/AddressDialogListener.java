/*
 * Confirms the address picker by joining the province, city and area chosen on UserInfoActivity
 * and posting them with the stored user id. It shows the picked place in a toast and hands the
 * reply to AddressResponseListener.
 */
package com.solranex.activity;

import android.content.DialogInterface;
import android.widget.Toast;

import com.ab.http.AbRequestParams;

class AddressDialogListener implements DialogInterface.OnClickListener {
    final UserInfoActivity activity;
    AddressDialogListener(UserInfoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Sent as "province-city-area", e.g. "A-B-C"; a city without districts leaves the
        // trailing dash, "A-B-".
        submitAddress(activity.prefs.getString("userid", ""), activity.selectedProvince+"-"+activity.selectedCity+"-"+activity.selectedArea);
        // The toast joins the same three parts with no dashes, so it reads "ABC" where the request
        // carries "A-B-C".
        Toast.makeText(activity, activity.selectedProvince+activity.selectedCity+activity.selectedArea, Toast.LENGTH_LONG).show();
        // The area is cleared once sent, so the next submission carries an area only if one is
        // picked again.
        activity.selectedArea ="";

    }
    private  void submitAddress(String userid,String address){
        activity.requestParams = new AbRequestParams();

        activity.requestParams.put("user_id",userid);
        activity.requestParams.put("address",address);


        activity.httpUtil.post("http://www.service-host.example/set/ainfo", activity.requestParams,new AddressResponseListener(this));
    }
}
