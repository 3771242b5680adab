/*
 * Order button handler on the main screen: it navigates to the MyOrderActivity route through
 * ARouter without passing any extras.
 */
package com.nornevel.tubanongji.ui.main;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class MyOrderClickListener implements View.OnClickListener {

    final MainActivity activity;

    MyOrderClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/app/MyOrderActivity").navigation();

    }

}
