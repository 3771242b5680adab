/*
 * Long-press listener for the account list in UserManageActivity; it does nothing and returns
 * false, reporting the event as not consumed.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class UserItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    final UserManageActivity activity;

    UserItemLongClickListener(UserManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int i) {
        return false;
    }
}
