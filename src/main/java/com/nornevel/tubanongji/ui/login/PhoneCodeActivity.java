/*
 * Phone-code login screen. It reads the number passed as the "phone" extra, requests a code for it
 * in loadData and starts a 60-second resend countdown in initData. CountdownStartConsumer,
 * CountdownTickMapper and CountdownObserver share canResend and resendText with this class.
 * PhoneCodeResendClickListener asks for a new code only after the countdown has finished. When the
 * code input reports a complete code, verifyPhoneCode sends it with the number, and
 * PhoneLoginCallback completes the login.
 */
package com.nornevel.tubanongji.ui.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.view.PhoneCode;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.http.HttpUtil;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/app/PhoneCodeActivity")
public class PhoneCodeActivity extends BaseActivity {

    private TextView closeText;
    private TextView titleText;
    private TextView sentTipText;
    private PhoneCode codeInput;
    /**
     * Package-private because CountdownObserver writes the remaining seconds into it.
     */
    TextView resendText;
    private QMUIRoundButton resendButton;
    private String phoneNumber;
    private final int countdownSeconds = 60;
    /**
     * 0 while the countdown runs and 1 once it completes. Starting at 0 refuses a resend even
     * before the subscription resets it.
     */
    int canResend = 0;
    @Override
    protected Object getLayoutId() {
        return R.layout.activity_phonecode;
    }

    @Override
    protected void initListener() {
        resendButton.setOnClickListener(new PhoneCodeResendClickListener(this));
        closeText.setOnClickListener(new PhoneCodeCloseClickListener(this));
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        phoneNumber = extras.getString("phone");
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void initView() {
        closeText = (TextView) findViewById(R.id.tv_gb);
        titleText = (TextView) findViewById(R.id.tv_1);
        sentTipText = (TextView)findViewById(R.id.tv_pass_tip);
        codeInput = (PhoneCode)findViewById(R.id.phonecode);
        resendText = (TextView)findViewById(R.id.tv_second);
        resendButton = (QMUIRoundButton)findViewById(R.id.bt_cxfs);

    }

    /**
     * interval(0, 1, SECONDS) emits 0 at once and then one more value each second; take(61) keeps
     * ticks 0 to 60, which the mapper turns into 60 down to 0, so onComplete comes about 60
     * seconds after the start. The ticks arrive off the main thread, so observeOn moves the text
     * updates onto it.
     */
    @Override
    protected void initData() {
        codeInput.setOnInputListener(new PhoneCodeInputListener(this));

        sentTipText.setText("验证码已发送至" + phoneNumber);

        //重新获取验证码倒计时
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map(new CountdownTickMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new CountdownStartConsumer(this))
                .subscribe(new CountdownObserver(this));


    }

    /**
     * Called by PhoneCodeInputListener with the entered code; the number sent is the one from the
     * extra.
     */
    void verifyPhoneCode(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("user", phoneNumber);
        params.put("code", code);//验证码
        params.put("type","2");

        HttpUtil.request("https://api.example/Api/Login/msgLogin", params, context, new PhoneLoginCallback(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Package-private so PhoneCodeResendClickListener can ask for another code.
     */
    final void requestVerifyCode() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phoneNumber);
        params.put("len", "4");
        HttpUtil.request("https://api.example/Api/Login/getPassVerifCode", params, context, new SendCodeCallback(this));
    }

    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {
        //获取验证码
        requestVerifyCode();
    }
}
