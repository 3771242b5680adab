/*
 * Forwards each tap on the view it is set on to validateAndSubmit of the ModPassActivity passed
 * in, and keeps no state besides that activity.
 */
package com.nornevel.tubanongji.ui.payPass;

import android.view.View;

class ModPassSubmitListener implements View.OnClickListener {
    final ModPassActivity activity;

    ModPassSubmitListener(ModPassActivity modPassActivity) {
        this.activity = modPassActivity;
    }

    @Override
    public void onClick(View view) {
        activity.validateAndSubmit();
    }
}
