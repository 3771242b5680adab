package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

class WalletBillClickListener implements View.OnClickListener {
    final WalletActivity activity;

    WalletBillClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        com.alibaba.android.arouter.c.a.a().a("/app/BillActivity").j();
    }
}
