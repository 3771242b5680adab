/*
 * Fills the text-edit dialog once its view is built. It preloads the edit box with the current
 * text and wires the confirm button to a listener that writes the result back to displayView and
 * dismisses the dialog.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nornevel.tubanongji.R;
import com.prinelio.base_code.widget.dialogfragment.CustomDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

class EditTextDialogBinder implements CustomDialog.OnBindViewListener {
    final OrderDetailsActivity activity;
    final String initialText;
    final TextView displayView;
    final CustomDialog dialog;

    EditTextDialogBinder(OrderDetailsActivity activity,
                         String initialText,
                         TextView displayView,
                         CustomDialog dialog) {
        this.activity = activity;
        this.initialText = initialText;
        this.displayView = displayView;
        this.dialog = dialog;
    }

    @Override
    public void getBindView(View dialogView) {
        EditText editText = (EditText) dialogView.findViewById(R.id.ed_content);
        QMUIRoundButton confirmButton = (QMUIRoundButton) dialogView.findViewById(R.id.button);

        editText.setText(initialText);
        // Passes this binder so the listener can reach displayView and dialog, and the same
        // EditText so it reads what the user typed.
        confirmButton.setOnClickListener(new EditDialogConfirmClickListener(this, editText));
    }

}
