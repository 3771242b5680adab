/*
 * Routes taps on a list row's buttons to MachineFrag's dialogs, passing the id of the row that was
 * tapped.
 */
package com.nornevel.tubanongji.ui.main;

import android.view.View;
import android.widget.TextView;

import com.nornevel.tubanongji.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

/** 列表子项点击监听器 */
class MachineItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
	private final MachineFrag machineFragment;

	MachineItemClickListener(MachineFrag machineFragment) {
		this.machineFragment = machineFragment;
	}

	/**
	 * position indexes the adapter's rows, every page loaded so far.
	 */
	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		String id = machineFragment.adapter.getData().get(position).getId();
		if (view.getId() == R.id.tv_ok) {
			TextView tvOk = (TextView) view.findViewById(R.id.tv_ok);
			// The label decides the action: exactly "取消代理" after trimming opens the cancel dialog,
			// and any other label on tv_ok opens the agree dialog.
			String buttonText = tvOk.getText().toString().trim();
			if (buttonText.equals("取消代理")) {
				machineFragment.showCancelDialog(id);
			} else {
				machineFragment.showAgreeDialog(id);
			}
		} else if (view.getId() == R.id.tv_no) {
			// tv_no always opens the reject dialog; taps on any other child view do nothing.
			machineFragment.showRejectDialog(id);
		}
	}
}
