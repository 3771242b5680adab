/*
 * Lets submission go ahead only when every text field is filled and a picture is shown; otherwise
 * it shows a toast asking for the missing input.
 */
package com.nornevel.tubanongji.ui.certification;

import android.view.View;

import com.nornevel.tubanongji.R;
import com.prinelio.base_code.utils.ToastUtil;

class CertificationSubmitClickListener implements View.OnClickListener {
    final CertificationActivity activity;
    CertificationSubmitClickListener(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ToastUtil.isEmpty(activity.companyInput.getText().toString()) ||
                ToastUtil.isEmpty(activity.realNameInput.getText().toString())
                || ToastUtil.isEmpty(activity.idCardInput.getText().toString())
                ||ToastUtil.isEmpty(activity.phoneInput.getText().toString())
                || activity.licensePicView.getDrawable().getCurrent().getConstantState() == activity
                .getResources()
                .getDrawable(R.mipmap.my_certification_add).getConstantState())
            ToastUtil.show("没填完整哦！");
        else {
            activity.submitAuth();
        }
    }
}
