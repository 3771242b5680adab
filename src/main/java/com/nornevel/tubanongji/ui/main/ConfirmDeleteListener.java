/*
 * Positive-button handler for a confirmation dialog. It dismisses the dialog first, then calls
 * MachineFrag.cancelApply with the machine id captured when the listener was built.
 */
package com.nornevel.tubanongji.ui.main;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
	private final MachineFrag fragment;
	private final String machineId;

	ConfirmDeleteListener(MachineFrag fragment, String machineId) {
		this.fragment = fragment;
		this.machineId = machineId;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		fragment.cancelApply(machineId);
	}
}
