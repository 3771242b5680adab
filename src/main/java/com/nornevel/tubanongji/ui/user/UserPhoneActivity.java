/*
 * Lets the signed-in user switch to a new phone number. initData prefills the current number and
 * restores the countdown state of the code button. The request button calls sendChangeCode, whose
 * success starts the countdown, and the submit view calls changePhone with the number, the typed
 * code and randName. ChangePhoneCallback then updates the cached user, notifies the profile screen
 * and closes this activity. initView must run before initListener and initData, because both use
 * the views it looks up.
 */
package com.nornevel.tubanongji.ui.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.bean.UserStorage;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.TimerUtil;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/UserPhoneActivity")
public class UserPhoneActivity extends BaseActivity {

    EditText phoneInput;
    private EditText codeInput;
    Button requestCodeButton;
    private TextView submitView;
    private UserStorage userStorage;
    /**
     * Sent as randname by changePhone; it starts empty and is reset to empty when a code request
     * succeeds.
     */
    String randName = "";

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_userphone;
    }

    @Override
    protected void initListener() {
        requestCodeButton.setOnClickListener(new RequestCodeClickListener(this));

        submitView.setOnClickListener(new SubmitClickListener(this));

        deleteButton.setOnClickListener(new ClearPhoneClickListener(this));
    }

    @Override
    public void initView() {

        phoneInput = (EditText) findViewById(R.id.ed_phone);
        deleteButton = (ImageView) findViewById(R.id.im_delete);
        codeInput = (EditText) findViewById(R.id.ed_code);
        requestCodeButton = (Button) findViewById(R.id.tv_requestcode);
        submitView = (TextView) findViewById(R.id.tv_submit);
    }

    /**
     * Countdown bound to the request button; created in initData and started by
     * RequestCodeCallback.
     */
    TimerUtil timer;

    @Override
    protected String getTitleText() {
        return "更换手机号码";
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }

    @Override
    protected View getLoadingTargetView() {
        // Supplies the fra_net view as the loading target.
        return findViewById(R.id.fra_net);
    }

    /**
     * Nothing is fetched here; the screen starts from the cached user.
     */
    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

        userStorage = AppContext.getInstance().getUserStorage();
        if (userStorage.isLogin()) {
            // Prefixing with an empty string turns a null phone into the text "null" instead of
            // throwing.
            phoneInput.setText("" + userStorage.getUser().getPhone());
        }


        timer = new TimerUtil(this);
        timer.bindButton(requestCodeButton);
        // checkState runs after bindButton so that isCounting reflects a countdown still in
        // progress.
        timer.checkState();
        // a running countdown keeps the request button disabled
        if (timer.isCounting) {
            requestCodeButton.setSelected(false);
            requestCodeButton.setEnabled(false);
        } else {
            requestCodeButton.setSelected(true);
            requestCodeButton.setEnabled(true);
        }
    }

    private ImageView deleteButton;

    final void sendChangeCode() {
        Map<String, String> map = new HashMap<>();
        // The field text is sent exactly as typed, including when it is empty.
        map.put("phone", phoneInput.getText().toString());
        map.put("userid", userStorage.getUid() + "");
        HttpUtil.request("http://tv.api.example/Api/User/ChangePhoneCode", map, context, new RequestCodeCallback(this));
    }

    final void changePhone() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", userStorage.getUid() + "");
        map.put("phone", phoneInput.getText().toString());
        // The typed verification code goes under the key len.
        map.put("len", codeInput.getText().toString());
        map.put("randname", randName);
        HttpUtil.request("http://tv.api.example/Api/User/changePhone", map, context, new ChangePhoneCallback(this));
    }

}
