/*
 * Click handler on the wallet screen that opens the bill route through ARouter; it reads nothing
 * from the activity it holds.
 */
package com.nornevel.tubanongji.ui.wallet;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

class WalletBillClickListener implements View.OnClickListener {
    final WalletActivity activity;

    WalletBillClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/app/BillActivity").navigation();
    }
}
