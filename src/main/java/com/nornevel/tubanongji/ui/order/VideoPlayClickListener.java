/*
 * Opens the video player screen for the product, passing its name and a full address built from
 * the uploads folder plus videoFile.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinelio.base_code.utils.ToastUtil;

class VideoPlayClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    VideoPlayClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Does nothing when videoFile is empty; OrderDataCallback also hides the button in that
        // case.
        if (!ToastUtil.isEmpty(activity.videoFile)) {
            ARouter.getInstance().build("/app/VideoPlayActivity")
                    .withString("name", activity.productName)
                    .withString("url", "http://api.farmshop.example/uploads/files/" + activity.videoFile)
                    .navigation();
        }
    }

}
