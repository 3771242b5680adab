/*
 * Opens the selection screen with a title extra for product model and passes brandPos as the "pos"
 * extra.
 */
package com.nornevel.tubanongji.ui.upload;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinelio.base_code.utils.ToastUtil;

class ModelSelectClickListener implements View.OnClickListener {

    final UploadProductActivity activity;

    ModelSelectClickListener(UploadProductActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // A brandPos of -1 means no brand has been chosen yet. The user gets a toast and no
        // navigation happens.
        if (activity.brandPos == -1) {
            ToastUtil.show("请先选择好产品品牌");
            return;
        }

        ARouter.getInstance().build("/app/SelectActivity").withString("title", "产品型号").withInt("pos", activity.brandPos).navigation();
    }
}
