/*
 * Shows a bottom-anchored, full-width dialog containing a PickerView filled with the given strings
 * and a confirm button. PickerSelectListener copies each settled wheel choice into selectedItem.
 * ConfirmClickListener then dismisses the dialog and passes that value to the subclass's
 * onConfirm. The whole dialog is built in the constructor, so show() and setCurrentItem can be
 * called right after construction.
 */
package com.prinelio.base_code.widget.pickerselect;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.prinelio.base_code.R;
import com.prinelio.base_code.utils.ToastUtil;

import java.util.List;

/**
 * 从底部弹出的选择框
 *
 */
public abstract class PickerDialog {
    private Context context;
    Dialog dialog;
    private TextView titleNameTV;
    private TextView sureBtn;
    private PickerView pickerView;
    /**
     * Stays empty when the list is empty; otherwise the listeners in this package read and write
     * it directly.
     */
    String selectedItem = "";
    private List<String> items;

    public PickerDialog(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        initDialog(context);
    }

    private boolean init = false;


    private void initDialog(Context context) {

        dialog = new Dialog(context, R.style.MyDialogStyle);
        Window window = dialog.getWindow();
        window.setDimAmount(0.5f);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialogselect, null);
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.bottomPop); // 添加动画
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);// 外部点击取消

        sureBtn = view.findViewById(R.id.bu_reque);
        sureBtn.setOnClickListener(new ConfirmClickListener(PickerDialog.this));

        titleNameTV = view.findViewById(R.id.tv_titile);
        titleNameTV.setText("选择");
        pickerView = view.findViewById(R.id.minute_pv);
        // With no items the toast appears and the wheel keeps its default content with no select
        // listener attached. The confirm button is still wired, so onConfirm then receives an
        // empty string.
        if (items == null || items.size() < 1) {
            ToastUtil.show("选择数据为空");
            return;
        }
        // Matches PickerView.setData, which centres index size / 2: 5 items start on index 2, and
        // 4 items also start on index 2.
        selectedItem = items.get(items.size() / 2);
        pickerView.setData(items);
        pickerView.setOnSelectListener(new PickerSelectListener(PickerDialog.this));

    }

    public void show() {
        if (dialog != null) dialog.show();
    }

    /**
     * Set directly because PickerView.setCurrentItem rotates the view without calling the select listener.
     */
    public void setCurrentItem(String currentItem) {
        this.selectedItem = currentItem;
        pickerView.setCurrentItem(currentItem);
    }

    public abstract void onConfirm(String selectedItem);
}
