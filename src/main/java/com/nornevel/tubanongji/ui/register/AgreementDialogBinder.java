/*
 * Fills the agreement dialog's layout once it is bound. It loads the agreement page into the
 * WebView and wires the close button to dismiss this same dialog through AgreementCloseListener.
 */
package com.nornevel.tubanongji.ui.register;

import android.view.View;
import android.webkit.WebView;

import com.nornevel.tubanongji.R;
import com.prinelio.base_code.widget.dialogfragment.CustomDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

class AgreementDialogBinder implements CustomDialog.OnBindViewListener {
    final RegisterActivity activity;
    final CustomDialog dialog;

    AgreementDialogBinder(RegisterActivity registerActivity, CustomDialog customDialog) {
        this.activity = registerActivity;
        // Kept so the close listener dismisses exactly the dialog that was shown.
        this.dialog = customDialog;
    }

    @Override
    public void getBindView(View view) {
        WebView webView = (WebView) view.findViewById(R.id.webview);
        QMUIRoundButton closeButton = (QMUIRoundButton) view.findViewById(R.id.bt_close);
        webView.loadUrl("http://service.example/Mobile/Index/agree.html");
        closeButton.setOnClickListener(new AgreementCloseListener(this));
    }
}
