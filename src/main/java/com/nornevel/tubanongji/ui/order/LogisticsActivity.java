/*
 * Collects the courier company, tracking number and optional photo for one order, then posts them
 * to the deliver endpoint. The order's sn comes from the launch extras. The company arrives as a
 * SelectBean over EventBus, and the photo comes through the base class's picture callback. The
 * number is read from the text field only at submit time. The click listeners and the submit
 * callback receive this activity, and the package-private fields and submitDelivery are reachable
 * from their package.
 */
package com.nornevel.tubanongji.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.SelectBean;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.ui.UploadPicActivity;
import com.prinelio.base_code.utils.ImageLoader;
import com.prinelio.base_code.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 填写物流单号
 */

@Route(path = "/app/LogisticsActivity")
public class LogisticsActivity extends UploadPicActivity {


    private String serialNumber;

    /**
     * Empty until a type 1 SelectBean arrives, so if the user never picks a company an empty
     * deliveryid is sent.
     */
    String deliveryId = "";
    /**
     * Both stay empty when no photo is chosen, which keeps the pic key out of the request.
     */
    private String picPath = "", picBase64 = "";

    private TextView deliveryNameView;
    EditText expressNumberEdit;
    private ImageView picView;
    private Button submitButton;


    @Override
    protected String getTitleText() {
        return "填写物流单号";
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        serialNumber = extras.getString("sn");
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initListener() {
        deliveryNameView.setOnClickListener(new LogisticsCompanyClickListener(this));
        submitButton.setOnClickListener(new LogisticsSubmitClickListener(this));
        picView.setOnClickListener(new LogisticsPickClickListener(this));
    }


    @Override
    public void initView() {
        deliveryNameView = (TextView) findViewById(R.id.tv_topic);
        expressNumberEdit = (EditText) findViewById(R.id.ed_dh);
        picView = (ImageView) findViewById(R.id.iv_dhzp);
        submitButton = (Button) findViewById(R.id.bt_tj);
    }

    @Override
    protected void initData() {
        // Registering here is what lets EventMainThread receive the company chosen on another
        // screen.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMainThread(SelectBean bean) {
        // Only type 1 selections are taken as the courier company; beans of any other type are
        // ignored.
        if (bean.getType() == 1) {
            deliveryId = bean.getId();
            deliveryNameView.setText(bean.getText());
        }
    }

    @Override
    protected void loadData(@Nullable Bundle bundle) {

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
    protected void onPicturesSelected(ArrayList<String> paths, ArrayList<String> base64s, int type) {
        // An empty selection leaves any previously chosen photo in place.
        if (paths.size() < 1) {
            return;
        }

        // Only the first picture is used, and base64s is read at the same index, so the two lists
        // must line up; picking three images keeps just the first.
        picPath = paths.get(0);
        picBase64 = base64s.get(0);
        ImageLoader.load(picPath, picView);
    }


    final void submitDelivery() {
        Map<String, String> params = new HashMap<>();

        params.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        params.put("sn", serialNumber);
        params.put("deliveryid", deliveryId);
        // The tracking number is read at call time and sent as typed, with no trimming or check
        // here.
        params.put("express_number", expressNumberEdit.getText().toString());

        if (!ToastUtil.isEmpty(picBase64)) {
            params.put("pic", picBase64);
        }

        HttpUtil.request("http://shop.example/Api/Factor/deliver", params, context, new LogisticsSubmitCallback(this));
    }

}
