/*
 * Opens the withdraw route and passes the last loaded balance string as the amount extra, which
 * WithdrawActivity reads in initExtras.
 */
package com.nornevel.tubanongji.ui.wallet;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

class WalletWithdrawClickListener implements View.OnClickListener {
    final WalletActivity activity;

    WalletWithdrawClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/app/WithdrawActivity").withString("amount", activity.balance).navigation();
    }
}
