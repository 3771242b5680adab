/*
 * Handles the update item in the details popup menu. It routes to the product upload screen with
 * the details activity's product id, then closes the popup.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zyyoona7.popup.EasyPopup;

class OrderDetailsMenuItemClickListener implements View.OnClickListener {
    final OrderDetailsMenuClickListener parentListener;
    final EasyPopup popup;

    OrderDetailsMenuItemClickListener(OrderDetailsMenuClickListener parentListener, EasyPopup popup) {
        this.parentListener = parentListener;
        this.popup = popup;
    }

    @Override public void onClick(View v) {
        ARouter.getInstance()
                .build("/app/UploadProductActivity")
                .withString("id", parentListener.activity.productId)
                .navigation();
        // Closes the popup that the parent listener built and passed in.
        popup.dismiss();
    }
}
