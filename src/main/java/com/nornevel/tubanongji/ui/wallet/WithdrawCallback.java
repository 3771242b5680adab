/*
 * Handles the withdrawal reply for WithdrawActivity. On success it works out the new balance on
 * the device from the stored balance and the typed amount, shows it, and opens a notice dialog. A
 * failure reported by the server shows its message, and a transport error offers a reload that
 * submits the withdrawal again.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.widget.TextView;

import com.nornevel.tubanongji.R;
import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;
import com.prinelio.base_code.widget.dialog.BaseDialog;

import java.math.BigDecimal;

class WithdrawCallback extends HttpUtil.ResultCallback<HttpResult<BaseBean>> {
    final WithdrawActivity activity;

    WithdrawCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading("");
    }

    @Override
    public void onFinish() {
        activity.hideLoading();
    }

    @Override
    public void onError(okhttp3.Request okHttpRequest, Exception e) {
        ToastUtil.show(e.toString());
        activity.showError("", new WithdrawReloadListener(this));
    }

    @Override
    public void onSuccess(HttpResult<BaseBean> baseBeanHttpResult) {
        if (baseBeanHttpResult == null) {

            activity.showEmpty("");
            return;

        }
        if (baseBeanHttpResult.success == 1) {

            // Both strings must parse as numbers or NumberFormatException is thrown; for example,
            // a balance of "100.5" and an amount of "20.25" give 80.25.
            Double remaining = Double.parseDouble(activity.balance) - Double.parseDouble(activity.amountEdit.getText().toString());
            // new BigDecimal(double) keeps the binary error of the subtraction, so the next line
            // rounds half-up to two places: 0.3 - 0.1 gives 0.19999999999999998, which becomes
            // 0.2.
            BigDecimal exactRemaining = new BigDecimal(remaining);
            double newBalance = exactRemaining.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            // Joining a double to text drops trailing zeros, so 80.20 is shown as 80.2.
            activity.balanceText.setText("可用余额" + newBalance + "元");

            BaseDialog tipDialog = new BaseDialog(activity.context, R.layout.dialog_wxts, 1.0f);
            // The dialog closes on the back key but not on a touch outside it.
            tipDialog.setCancelable(true).setCanceledOnTouchOutside(false).setAnimations(R.style.DialogCentreAnim);
            final TextView des = (TextView) tipDialog.findViewById(R.id.tv_des);
            final TextView ok = (TextView) tipDialog.findViewById(R.id.tv_ok);

            des.setText("提现审核中");
            ok.setText("确定");

            ok.setOnClickListener(new WithdrawDialogClickListener(this, tipDialog));

            tipDialog.show();
        } else {
            ToastUtil.show(baseBeanHttpResult.msg);
        }
    }
}
