/*
 * Reject button handler: it closes the dialog, then submits status "2" for the captured
 * application id together with whatever text the user typed as the reason.
 */
package com.nornevel.tubanongji.ui.main;

import android.view.View;
import android.widget.EditText;

import com.prinelio.base_code.widget.dialog.BaseDialog;

class AgentRejectClickListener implements View.OnClickListener {

    final AgentActivity activity;
    final BaseDialog dialog;
    final String id;
    final EditText reasonInput;

    AgentRejectClickListener(AgentActivity activity, BaseDialog dialog, String id, EditText reasonInput) {
        this.activity = activity;
        this.dialog = dialog;
        this.id = id;
        this.reasonInput = reasonInput;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        // The text is read from the input after dismissal; an empty field sends an empty reason.
        activity.submitApplyStatus(id, "2", reasonInput.getText().toString());
    }

}
