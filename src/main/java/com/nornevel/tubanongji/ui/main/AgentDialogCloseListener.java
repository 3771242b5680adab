/*
 * Close button handler for an agent dialog: a click just dismisses that dialog and sends no
 * request, so the application is left as it was.
 */
package com.nornevel.tubanongji.ui.main;

import android.view.View;

import com.prinelio.base_code.widget.dialog.BaseDialog;

class AgentDialogCloseListener implements View.OnClickListener {

    final AgentActivity activity;
    final BaseDialog dialog;

    AgentDialogCloseListener(AgentActivity activity, BaseDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
