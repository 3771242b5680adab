/*
 * When tapped, routes to /mine/SetPayPassActivity with no extras; AppSetActivity attaches it to
 * the pay-password row.
 */
package com.nornevel.tubanongji.ui.appset;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

class PayPasswordClickListener implements View.OnClickListener {
    final AppSetActivity activity;

    PayPasswordClickListener(AppSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/mine/SetPayPassActivity").navigation();
    }
}
