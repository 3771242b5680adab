/*
 * DialogInterface button handler for buttons that should just close the dialog; it dismisses and
 * starts no request.
 */
package com.nornevel.tubanongji.ui.main;

import android.content.DialogInterface;

/** 简单取消监听器 */
class DismissOnlyListener implements DialogInterface.OnClickListener {
	private final MachineFrag machineFragment;

	DismissOnlyListener(MachineFrag machineFragment) {
		this.machineFragment = machineFragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
