/*
 * Applies the certification status response to CertificationActivity's form. The activity's
 * loading view covers the request. A failure toasts the exception and shows an error view whose
 * reload repeats the request through CertificationStatusRetryListener. On success the stored
 * company, name, phone, ID number and picture fill the form, and the status value decides whether
 * the inputs are locked. A null result shows the empty view, and a result whose data is null
 * leaves the form unchanged.
 */
package com.nornevel.tubanongji.ui.certification;

import com.nornevel.tubanongji.bean.CertificationBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ImageLoader;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

class CertificationStatusCallback extends HttpUtil.ResultCallback<HttpResult<CertificationBean>> {
    final CertificationActivity activity;
    CertificationStatusCallback(CertificationActivity activity) {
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
    public void onError(Request call, Exception e) {
        ToastUtil.show(e.toString());
        activity.showError("",new CertificationStatusRetryListener(this));
    }

    @Override
    public void onSuccess(HttpResult<CertificationBean> result) {
        if (result == null) {
            activity.showEmpty("");
            return;
        }
        // With null data the fields keep whatever they held before, whether typed by the user or
        // loaded by an earlier request.
        if (result.data != null) {
            activity.companyInput.setText(result.data.getCompany());
            activity.realNameInput.setText(result.data.getRealname());
            activity.phoneInput.setText(result.data.getPhone());
            activity.idCardInput.setText(result.data.getIdcard());
            // The stored picture is shown only when the list has a non-empty first entry, and is
            // sent again with the next submission unless another is picked.
            if (result.data.getIdcardpic() != null && result.data.getIdcardpic().size() > 0 && !ToastUtil
                    .isEmpty(result.data.getIdcardpic().get(0))) {
                ImageLoader.load(result.data.getIdcardpic().get(0), activity.licensePicView);
                activity.picUrl = result.data.getIdcardpic().get(0);
            }

            // Statuses 1 and 2 both disable every input and the picture view, so the picker cannot
            // open and submit cannot be pressed; only the button label differs. Any other value, 0
            // for example, enables them all.
            if (result.data.getIsauth() == 1) {
                activity.submitButton.setText("已认证");
                activity.submitButton.setEnabled(false);
                activity.companyInput.setEnabled(false);
                activity.submitButton.setEnabled(false);
                activity.realNameInput.setEnabled(false);
                activity.phoneInput.setEnabled(false);
                activity.idCardInput.setEnabled(false);
                activity.licensePicView.setEnabled(false);
            } else if (result.data.getIsauth() == 2) {
                activity.submitButton.setText("审核中");
                activity.submitButton.setEnabled(false);
                activity.companyInput.setEnabled(false);
                activity.submitButton.setEnabled(false);
                activity.realNameInput.setEnabled(false);
                activity.phoneInput.setEnabled(false);
                activity.idCardInput.setEnabled(false);
                activity.licensePicView.setEnabled(false);
            } else {
                activity.submitButton.setEnabled(true);
                activity.companyInput.setEnabled(true);
                activity.submitButton.setEnabled(true);
                activity.realNameInput.setEnabled(true);
                activity.phoneInput.setEnabled(true);
                activity.idCardInput.setEnabled(true);
                activity.licensePicView.setEnabled(true);

            }
        }
    }
}
