/*
 * Handler bound to MainActivity. A message with what == 1 carries a String alias in obj, which is
 * registered with JPush; any other message is ignored.
 */
package com.nornevel.tubanongji.ui.main;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

class JPushAliasHandler extends Handler {
	private final MainActivity activity;

	JPushAliasHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 1:
				String alias = (String) msg.obj;
				// Sequence number 1 is passed with every alias request this handler makes.
				JPushInterface.setAlias(activity.context, 1, alias);
				break;
			default:
				break;
		}
	}
}
