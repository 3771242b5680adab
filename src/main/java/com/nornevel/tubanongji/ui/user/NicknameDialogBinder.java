/*
 * Fills the nickname edit dialog once its layout is bound. It prefills the input with the current
 * name, hides the tv_fg view and wires the button to NicknameSaveClickListener. That listener
 * reaches the presenter, the target TextView and the dialog through this binder's fields.
 */
package com.nornevel.tubanongji.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nornevel.tubanongji.R;
import com.prinelio.base_code.widget.dialogfragment.CustomDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

class NicknameDialogBinder implements CustomDialog.OnBindViewListener {
    final UserDataPresenter presenter;
    final String initialText;
    final TextView textView;
    final CustomDialog dialog;

    NicknameDialogBinder(UserDataPresenter presenter, String initialText, TextView textView, CustomDialog dialog) {
        this.presenter = presenter;
        this.initialText = initialText;
        this.textView = textView;
        this.dialog = dialog;
    }

    public void getBindView(View view) {
        EditText input = (EditText) view.findViewById(R.id.ed_content);
        QMUIRoundButton btn = (QMUIRoundButton) view.findViewById(R.id.button);
        view.findViewById(R.id.tv_fg).setVisibility(View.GONE);
        input.setText(initialText);

        // The listener reads the EditText at click time, so it saves whatever was typed, not
        // initialText.
        btn.setOnClickListener(new NicknameSaveClickListener(this, input));
    }
}
