package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

class WalletTopUpClickListener implements View.OnClickListener {
    final WalletActivity activity;

    WalletTopUpClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        com.alibaba.android.arouter.c.a.a().a("/app/TopUpActivity").j();
    }
}
