package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

class WalletWithdrawClickListener implements View.OnClickListener {
    final WalletActivity activity;

    WalletWithdrawClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        com.alibaba.android.arouter.c.a.a().a("/app/WithdrawActivity").a("amount", activity.balance).j();
    }
}
