package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

class WalletUserManageClickListener implements View.OnClickListener {
    final WalletActivity activity;

    WalletUserManageClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        com.alibaba.android.arouter.c.a.a().a("/app/UserManageActivity").j();
    }
}
