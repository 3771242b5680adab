/*
 * Saves the edited nickname. Text that ToastUtil.isEmpty accepts is copied into the screen's
 * TextView and sent as a type 2 (nickname) change, and the dialog is dismissed. Empty text only
 * shows a toast and keeps the dialog open.
 */
package com.nornevel.tubanongji.ui.user;

import android.view.View;
import android.widget.EditText;

import com.prinelio.base_code.utils.ToastUtil;

class NicknameSaveClickListener implements View.OnClickListener {
    final NicknameDialogBinder dialogBinder;
    final EditText input;

    NicknameSaveClickListener(NicknameDialogBinder dialogBinder, EditText input) {
        this.dialogBinder = dialogBinder;
        this.input = input;
    }

    public void onClick(View v) {
        if (!ToastUtil.isEmpty(input.getText().toString())) {
            dialogBinder.textView.setText(input.getText().toString());
            dialogBinder.presenter.modifyUser(2, input.getText().toString());
            dialogBinder.dialog.dismiss();
        } else {
            ToastUtil.show("内容不能为空!");
        }
    }
}
