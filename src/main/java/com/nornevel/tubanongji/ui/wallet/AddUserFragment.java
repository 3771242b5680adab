/*
 * Shows a form for entering one payout account, with labels that depend on the type taken from the
 * fragment's arguments. readArguments stores type, initView finds the widgets, and initData
 * relabels the form and attaches the submit listener. initData reads type, so readArguments must
 * run before it for the argument to take effect; otherwise the default 0 applies. bindAccount
 * posts the user id and the typed account to the server and passes the reply to AddUserCallback.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.base.ui.LazyFragment;
import com.prinelio.base_code.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/AddUserFragment", extras = 110110)
public class AddUserFragment extends LazyFragment {
    private TextView tvType;
    EditText numberEdit;
    private EditText inputEdit;
    private Button submitButton;
    private LinearLayout phoneLayout;
    private TextView phoneDivider;
    /**
     * Defaults to 0, which initData treats as the WeChat form; AddUserActivity passes 1.
     */
    private int type = 0;

    @Override
    protected void readArguments() {
        // A missing type key also yields 0, giving the WeChat form.
        type = arguments.getInt("type", 0);
    }

    @Override
    protected Object getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_adduser;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View view) {
        tvType = (TextView) view.findViewById(R.id.tv_type);
        numberEdit = (EditText) view.findViewById(R.id.ed_number);
        inputEdit = (EditText) view.findViewById(R.id.input_edit);
        submitButton = (Button) view.findViewById(R.id.bt_qd);
        phoneLayout = (LinearLayout) view.findViewById(R.id.ll_phone);
        // The divider next to the phone row is a TextView with id view; initData hides or shows it
        // together with phoneLayout.
        phoneDivider = (TextView) view.findViewById(R.id.view);
    }

    @Override
    protected void initData() {
        // type 0 shows the WeChat form with the phone row, any other type the Alipay form
        if (type == 0){
            tvType.setText("微信号");
            numberEdit.setHint("请输入微信号");
            phoneLayout.setVisibility(View.VISIBLE);
            phoneDivider.setVisibility(View.VISIBLE);
        }else {
            tvType.setText("支付宝账号");
            numberEdit.setHint("请输入支付宝账号");
            phoneLayout.setVisibility(View.GONE);
            phoneDivider.setVisibility(View.GONE);
        }
        submitButton.setOnClickListener(new AddUserConfirmListener(this));
    }

    /**
     * Sends the account text exactly as typed, with no trimming or empty check, for either form
     * type. The user id becomes a string by concatenation with an empty string.
     */
    final void bindAccount() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        params.put("account", numberEdit.getText().toString());
        String url = "http://api.example/Api/User/bindAli";
        // The request uses this fragment's context, and the reply goes to AddUserCallback, which
        // holds this fragment.
        HttpUtil.request(url, params, context, new AddUserCallback(this));
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

}
