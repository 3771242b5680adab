/*
 * Shows a drop-down popup menu under the details screen's menu button. It then attaches the update
 * item's handler, giving that handler the popup so it can close it.
 */
package com.nornevel.tubanongji.ui.order;

import android.graphics.Color;
import android.view.View;

import com.nornevel.tubanongji.R;
import com.zyyoona7.popup.EasyPopup;

class OrderDetailsMenuClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    OrderDetailsMenuClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        // -2 for width and height is WRAP_CONTENT; a dim value of 0.0 gives the background no
        // visible darkening.
        EasyPopup popup = new EasyPopup(activity)
                .setContentView(R.layout.pop_menu, -2, -2)
                .setAnimationStyle(R.style.DialogTopmAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.0f)
                .setDimColor(Color.GRAY)
                .apply();
        popup.showAsDropDown(activity.menuButton,
                25,
                25);
        // Each tap builds a new popup, so the item listener is attached to that new instance every
        // time.
        popup.findViewById(R.id.tv_update).setOnClickListener(new OrderDetailsMenuItemClickListener(this,popup));
    }
}
