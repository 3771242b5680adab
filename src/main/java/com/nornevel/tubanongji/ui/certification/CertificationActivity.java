/*
 * Shows the certification form, fills it from the server and submits it. loadData calls
 * requestAuthStatus, and CertificationStatusCallback copies the stored answers and picture into
 * the fields, then locks or unlocks them by status. Tapping the picture view opens the picker
 * through CertificationPicClickListener, and onPicturesSelected keeps the chosen picture in
 * picUrl. The submit button goes through CertificationSubmitClickListener's completeness check
 * before submitAuth posts the fields. CertificationSubmitCallback then calls requestAuthStatus
 * again so the form shows the new status.
 */
package com.nornevel.tubanongji.ui.certification;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.ui.UploadPicActivity;
import com.prinelio.base_code.utils.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/CertificationActivity", extras = 110110)
public class CertificationActivity extends UploadPicActivity {


    /**
     * Package-private so the callback and listener classes of this package can read, fill and lock
     * these views; they stay null until initView runs.
     */
    EditText companyInput;
    EditText realNameInput;
    EditText idCardInput;
    ImageView licensePicView;
    Button submitButton;
    EditText phoneInput;
    /**
     * Both start empty. picUrl, not the local path, is what submitAuth sends as pic: the picked
     * picture's Base64 text, or the stored picture's URL that CertificationStatusCallback sets.
     */
    private String localPicPath = "";
    String picUrl = "";

    @Override
    protected int getMenuResId() {
        return 0;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    protected void initListener() {
        // initView must already have set licensePicView and submitButton, or these calls fail on
        // null views.
        licensePicView.setOnClickListener(new CertificationPicClickListener(this));
        submitButton.setOnClickListener(new CertificationSubmitClickListener(this));
    }

    @Override
    public void initView() {


        companyInput = ((EditText) findViewById(R.id.ed_vendorname));
        realNameInput = ((EditText) findViewById(R.id.ed_name));
        idCardInput = ((EditText) findViewById(R.id.ed_idcard));
        licensePicView = ((ImageView) findViewById(R.id.iv_yyzz));
        submitButton = ((Button) findViewById(R.id.bt_submit));
        phoneInput = ((EditText)findViewById(R.id.ed_idcard_phone));

    }

    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {
        // The same request runs again after each successful submission, so one method both loads
        // and refreshes the form.
        requestAuthStatus();
    }

    @Override
    protected String getTitleText() {
        return "认证";
    }


    @Override
    protected void onPicturesSelected(ArrayList<String> pathList, ArrayList<String> base64List,
                                int type) {
        // An empty choice keeps the previous picture. base64List is assumed to have an entry
        // whenever pathList does.
        if (pathList.size() < 1)
            return;
        localPicPath = pathList.get(0);
        picUrl = base64List.get(0);
        // The preview is loaded from the picked file; submitAuth sends its Base64 text.
        ImageLoader.load(localPicPath, licensePicView);
    }

    /**
     * Package-private and final so CertificationStatusRetryListener and
     * CertificationSubmitCallback can start it; the user id comes from the user storage held by
     * AppContext, which the login callbacks install.
     */
    final void requestAuthStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());

        HttpUtil.request("https://api.example/Api/User/isAuth", params, context, new CertificationStatusCallback(this));
    }

    final void submitAuth() {
        // The inputs are read when this runs, so a retry through CertificationSubmitRetryListener
        // sends what the fields hold then, not the values of the failed attempt.
        Map<String, String> params = new HashMap<>();
        params.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        params.put("identity", "2");
        params.put("company", companyInput.getText().toString());
        params.put("realname", realNameInput.getText().toString());
        params.put("idcard", idCardInput.getText().toString());
        params.put("phone", phoneInput.getText().toString());
        params.put("pic", picUrl);
        HttpUtil.request("https://api.example/Api/User/auth", params, context, new CertificationSubmitCallback(this));
    }

}
