/*
 * Runs when the time popup closes: it turns the time arrow icon back and sets BillActivity's
 * timePopup to null once the window is gone.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.widget.PopupWindow;

import com.nornevel.tubanongji.R;

class TimePopupDismissListener implements PopupWindow.OnDismissListener {
    final BillActivity activity;

    TimePopupDismissListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.timeArrow.setImageResource(R.mipmap.shangla);
        activity.timePopup = null;
    }
}
