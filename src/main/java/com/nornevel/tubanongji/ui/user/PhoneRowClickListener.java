/*
 * Opens the phone change screen by its ARouter path. The new number comes back to UserDataActivity
 * as a PhoneEventBean event, not as an activity result.
 */
package com.nornevel.tubanongji.ui.user;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

class PhoneRowClickListener implements View.OnClickListener {
    final UserDataActivity activity;

    PhoneRowClickListener(UserDataActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        ARouter.getInstance().build("/app/UserPhoneActivity").navigation();
    }
}
