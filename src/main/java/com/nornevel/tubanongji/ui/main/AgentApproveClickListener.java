/*
 * Approve button handler for one application: it closes the dialog, then asks AgentActivity to
 * submit status "1" with an empty reason for the id captured when the listener was built.
 */
package com.nornevel.tubanongji.ui.main;

import android.view.View;

import com.prinelio.base_code.widget.dialog.BaseDialog;

class AgentApproveClickListener implements View.OnClickListener {

    final AgentActivity activity;
    final BaseDialog dialog;
    final String id;

    AgentApproveClickListener(AgentActivity activity, BaseDialog dialog, String id) {
        this.activity = activity;
        this.dialog = dialog;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.submitApplyStatus(id, "1", "");
    }

}
