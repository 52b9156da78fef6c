/*
 * Confirms the nickname dialog: the entered text is checked with the activity's validator and, if
 * it passes, posted with the stored user id. The name is passed to NicknameResponseListener so it
 * can be stored locally once accepted.
 */
package com.solranex.activity;

import android.content.DialogInterface;

import com.ab.http.AbRequestParams;
import com.rengwuxian.materialedittext.MaterialEditText;

class NicknameDialogListener implements DialogInterface.OnClickListener {
    final UserInfoActivity activity;
    private final MaterialEditText input;
    NicknameDialogListener(UserInfoActivity activity,MaterialEditText input){
        this.activity = activity;
        this.input = input;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 3 and 24 are passed to isValidText as its bounds; a name that fails never reaches the
        // server.
        if(activity.isValidText(input.getText().toString(), 3, 24)){
            submitNickname(activity.prefs.getString("userid", ""), input.getText().toString());
        }else{
            activity.showToast("昵称格式错误");
        }
    }
    private  void submitNickname(String userid,String username){
        activity.requestParams = new AbRequestParams();
        activity.requestParams.put("user_id",userid);
        activity.requestParams.put("username", username);
        activity.httpUtil.post("http://www.service-host.example/set/ainfo",  activity.requestParams,new NicknameResponseListener(this,username));
    }
}
