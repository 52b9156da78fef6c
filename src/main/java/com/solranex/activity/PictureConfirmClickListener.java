/*
 * Confirm button of the morenPic picker: it closes the picker and, when an item is chosen, returns
 * selectedName under "NAME" with RESULT_OK.
 */
package com.solranex.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class PictureConfirmClickListener implements View.OnClickListener{
    final morenPic activity;
    PictureConfirmClickListener(morenPic activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // A position of -1 means no pick, so the activity closes without setting a result.
        if (activity.selectedPosition == -1) {
            activity.finish();
        } else {

            Intent data = new Intent();
            // 把所选名称返回
            data.putExtra("NAME", activity.selectedName);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }
}
