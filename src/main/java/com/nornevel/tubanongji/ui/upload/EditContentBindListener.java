/*
 * Fills the custom edit dialog once its layout is bound. The edit field starts with the given
 * content. The confirm button gets a listener that writes the text back to the target TextView and
 * closes this dialog.
 */
package com.nornevel.tubanongji.ui.upload;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nornevel.tubanongji.R;
import com.prinelio.base_code.widget.dialogfragment.CustomDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

class EditContentBindListener implements CustomDialog.OnBindViewListener {

    final UploadProductActivity activity;
    final String content;
    final TextView view;
    /**
     * The dialog this listener fills. The confirm listener reads this field to dismiss the dialog
     * after a valid edit.
     */
    final CustomDialog dialog;

    EditContentBindListener(UploadProductActivity activity, String content, TextView view, CustomDialog dialog) {
        this.activity = activity;
        this.content = content;
        this.view = view;
        this.dialog = dialog;
    }


    @Override
    public void getBindView(View bind) {
        final EditText text = (EditText) bind.findViewById(R.id.ed_content);
        QMUIRoundButton button = (QMUIRoundButton) bind.findViewById(R.id.button);

        // Pre-filling with content lets the user change the existing text instead of starting from
        // an empty field.
        text.setText(content);

        button.setOnClickListener(new EditConfirmClickListener(this, text));
    }
}
