/*
 * Runs one settle step for each message from SmoothScrollTask, moving scrollOffset 6 pixels toward
 * zero. Once the offset is under 6 it snaps to zero, stops the task and reports the selection; for
 * example, an offset of 20 goes 14, 8, 2, then 0.
 */
package com.prinelio.base_code.widget.pickerselect;

import android.os.Handler;
import android.os.Message;

class PickerHandler extends Handler {
    final PickerView pickerView;

    PickerHandler(PickerView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (Math.abs(pickerView.scrollOffset) < 6) {
            pickerView.scrollOffset = 0;
            if (pickerView.scrollTask != null) {
                pickerView.scrollTask.cancel();
                pickerView.scrollTask = null;
                pickerView.notifySelect();
            }
        } else
            // 每次向中间回滚6个像素
            pickerView.scrollOffset -= pickerView.scrollOffset
                    / Math.abs(pickerView.scrollOffset) * 6F;

        pickerView.invalidate();
    }
}
