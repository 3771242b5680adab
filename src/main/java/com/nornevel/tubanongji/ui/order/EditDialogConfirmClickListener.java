/*
 * Confirm button of the text-editing dialog. Non-empty input is copied onto the screen's display
 * view and the dialog closes; empty input shows a toast.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;
import android.widget.EditText;

import com.prinelio.base_code.utils.ToastUtil;

class EditDialogConfirmClickListener implements View.OnClickListener {
    final EditText editText;
    final EditTextDialogBinder parent;

    EditDialogConfirmClickListener(EditTextDialogBinder parent, EditText editText) {
        this.parent = parent;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        boolean emptyContent = ToastUtil.isEmpty(editText.getText().toString());
        if (!emptyContent) {
            parent.displayView.setText(editText.getText().toString());
            parent.dialog.dismiss();
        } else {
            ToastUtil.show("内容不能为空!");
        }
    }

}
