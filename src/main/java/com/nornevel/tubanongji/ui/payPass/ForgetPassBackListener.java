/*
 * Click listener that closes the forgot-payment-password activity it was built with by calling
 * finish on it when the bound view is tapped.
 */
package com.nornevel.tubanongji.ui.payPass;

import android.view.View;

class ForgetPassBackListener implements View.OnClickListener {
    final ForGetPayPassworldActivity activity;

    ForgetPassBackListener(ForGetPayPassworldActivity forGetPayPassworldActivity) {
        this.activity = forGetPayPassworldActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
