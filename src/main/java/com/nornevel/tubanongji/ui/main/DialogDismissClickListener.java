/*
 * Click handler for a BaseDialog button that closes the dialog and nothing more. No request is
 * sent and MachineFrag's list is left unchanged.
 */
package com.nornevel.tubanongji.ui.main;

import android.view.View;

import com.prinelio.base_code.widget.dialog.BaseDialog;

class DialogDismissClickListener implements View.OnClickListener {
	private final MachineFrag fragment;
	private final BaseDialog dialog;

	DialogDismissClickListener(MachineFrag fragment, BaseDialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
