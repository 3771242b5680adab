package com.nornevel.tubanongji.ui.payPass;

import android.view.View;

class ModPassBackListener implements View.OnClickListener {
    final ModPassActivity activity;

    ModPassBackListener(ModPassActivity modPassActivity) {
        this.activity = modPassActivity;
    }

    @Override
    public void onClick(View view) {
        activity.validateAndSubmit();
    }
}
