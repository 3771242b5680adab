/*
 * Click handler on the wallet screen that opens the top-up route through ARouter and passes no
 * extras.
 */
package com.nornevel.tubanongji.ui.wallet;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

class WalletTopUpClickListener implements View.OnClickListener {
    final WalletActivity activity;

    WalletTopUpClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/app/TopUpActivity").navigation();
    }
}
