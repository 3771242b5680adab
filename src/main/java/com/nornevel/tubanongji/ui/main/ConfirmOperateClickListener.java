/*
 * Confirm-button handler for a BaseDialog. It closes the dialog, then submits a status change for
 * the captured machine id without any accompanying text.
 */
package com.nornevel.tubanongji.ui.main;

import android.view.View;

import com.prinelio.base_code.widget.dialog.BaseDialog;

/** 对话框确认监听器 */
class ConfirmOperateClickListener implements View.OnClickListener {
	private final MachineFrag fragment;
	private final BaseDialog dialog;
	private final String machineId;

	ConfirmOperateClickListener(MachineFrag fragment, BaseDialog dialog, String machineId) {
		this.fragment = fragment;
		this.dialog = dialog;
		this.machineId = machineId;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		// Sends status "1" with an empty string; ConfirmOperateWithTextListener is the variant
		// that sends "2" along with typed text.
		fragment.submitApplyStatus(machineId, "1", "");

	}
}
