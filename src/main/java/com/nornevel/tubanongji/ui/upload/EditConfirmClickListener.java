/*
 * Confirm button of the edit dialog. It copies the edited text into the target TextView held by
 * the bind listener and then dismisses that listener's dialog.
 */
package com.nornevel.tubanongji.ui.upload;

import android.view.View;
import android.widget.EditText;

import com.prinelio.base_code.utils.ToastUtil;

class EditConfirmClickListener implements View.OnClickListener {

    final EditContentBindListener bindListener;
    final EditText text;

    EditConfirmClickListener(EditContentBindListener bindListener, EditText text) {
        this.bindListener = bindListener;
        this.text = text;
    }


    @Override
    public void onClick(View v) {
        // Empty input shows a toast and returns. The dialog stays open and the target text is left
        // unchanged.
        if (ToastUtil.isEmpty(text.getText().toString())) {
            ToastUtil.show("内容不能为空!");
            return;
        }
        bindListener.view.setText(text.getText().toString());
        bindListener.dialog.dismiss();
    }
}
