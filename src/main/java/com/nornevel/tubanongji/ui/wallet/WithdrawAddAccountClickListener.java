/*
 * Tap on the add-account row of WithdrawActivity that opens its account-type dialog.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

class WithdrawAddAccountClickListener implements View.OnClickListener {
    final WithdrawActivity activity;

    WithdrawAddAccountClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showAddAccountDialog();
    }
}
