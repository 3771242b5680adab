/*
 * Click handler on the wallet screen that opens the account-management route through ARouter; that
 * screen lists the bound WeChat and Alipay accounts.
 */
package com.nornevel.tubanongji.ui.wallet;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

class WalletUserManageClickListener implements View.OnClickListener {
    final WalletActivity activity;

    WalletUserManageClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/app/UserManageActivity").navigation();
    }
}
