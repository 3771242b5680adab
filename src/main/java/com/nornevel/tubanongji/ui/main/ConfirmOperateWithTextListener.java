/*
 * Confirm-button handler for a BaseDialog that holds an input field. It closes the dialog and
 * submits status "2" for the captured machine id, together with what the user typed.
 */
package com.nornevel.tubanongji.ui.main;

import android.view.View;
import android.widget.EditText;

import com.prinelio.base_code.widget.dialog.BaseDialog;

/** 对话框确认监听器（附输入内容） */
class ConfirmOperateWithTextListener implements View.OnClickListener {
	private final MachineFrag fragment;
	private final BaseDialog dialog;
	private final String machineId;
	private final EditText inputText;

	ConfirmOperateWithTextListener(MachineFrag fragment, BaseDialog dialog, String machineId, EditText inputText) {
		this.fragment = fragment;
		this.dialog = dialog;
		this.machineId = machineId;
		this.inputText = inputText;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		// The text is read at click time, not at construction, so it holds the final input and may
		// be an empty string.
		fragment.submitApplyStatus(machineId, "2", inputText.getText().toString());
	}
}
