/*
 * Click listener that closes the set-payment-password activity it was built with by calling finish
 * on it.
 */
package com.nornevel.tubanongji.ui.payPass;

import android.view.View;

class SetPassBackListener implements View.OnClickListener {
    final SetPayPassActivity activity;

    SetPassBackListener(SetPayPassActivity setPayPassActivity) {
        this.activity = setPayPassActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
