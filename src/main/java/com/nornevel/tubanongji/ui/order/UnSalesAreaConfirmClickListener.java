/*
 * Confirm handler for the unsold-area screen. When selection is enabled it joins selectedIds into
 * a comma-separated string, posts it in a PidBean on the default EventBus, and closes the screen;
 * otherwise it only closes.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;

import com.nornevel.tubanongji.bean.PidBean;

import org.greenrobot.eventbus.EventBus;

class UnSalesAreaConfirmClickListener implements View.OnClickListener {
    final UnSalesAreaActivity activity;

    UnSalesAreaConfirmClickListener(UnSalesAreaActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        if (activity.selectable != 0) {
            // For ids 3 and 7 this builds "3,7," before the last character is cut; the size
            // argument only sets the starting capacity.
            StringBuffer stringBuffer = new StringBuffer(activity.selectedIds.size());
            for (int i = 0; i < activity.selectedIds.size(); i++) {
                stringBuffer.append(activity.selectedIds.get(i) + ",");
            }
            // drop the trailing comma, if any
            String result = stringBuffer.length() > 0 ? stringBuffer.substring(0, stringBuffer.length() - 1) : "";
            PidBean bean = new PidBean();
            bean.setPid(result);
            // Subscribers on the default bus receive the PidBean before this screen finishes.
            EventBus.getDefault().post(bean);
            activity.finish();
        } else {
            activity.finish();
        }
    }
}
