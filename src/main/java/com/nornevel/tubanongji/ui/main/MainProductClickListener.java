/*
 * Opens the detail screen for a tapped product row, passing the product's id under the "id" extra
 * through ARouter.
 */
package com.nornevel.tubanongji.ui.main;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

class MainProductClickListener implements BaseQuickAdapter.OnItemClickListener {

    final MainActivity activity;

    MainProductClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from productAdapter's data, so the position matches the row that was bound.
        ARouter.getInstance().build("/app/OrderDetailsActivity")
                                .withString("id", activity.productAdapter.getData().get(position).getId())
                                .navigation();
    }

}
