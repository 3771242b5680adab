/*
 * Runs when the category popup closes: it turns the filter arrow icon back and sets BillActivity's
 * filterPopup to null once the window is gone.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.widget.PopupWindow;

import com.nornevel.tubanongji.R;

class TypePopupDismissListener implements PopupWindow.OnDismissListener {
    final BillActivity activity;

    TypePopupDismissListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.filterArrow.setImageResource(R.mipmap.shangla);
        activity.filterPopup = null;
    }
}
