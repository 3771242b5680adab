/*
 * Checks that the upload form is filled in and then submits it through the presenter's
 * saveProduct.
 */
package com.nornevel.tubanongji.ui.upload;

import android.view.View;

import com.prinelio.base_code.utils.ToastUtil;

class SubmitClickListener implements View.OnClickListener {

    final UploadProductActivity activity;

    SubmitClickListener(UploadProductActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Every listed field must be non-empty, including both percent fields whatever the status
        // is. One blank field stops the submit with a single toast.
        if (ToastUtil.isEmpty(activity.productNameEdit.getText().toString()) ||
                ToastUtil.isEmpty(activity.firstPercentEdit.getText().toString()) ||
                ToastUtil.isEmpty(activity.lastPercentEdit.getText().toString()) ||
                ToastUtil.isEmpty(activity.marketPriceEdit.getText().toString()) ||
                ToastUtil.isEmpty(activity.costPriceEdit.getText().toString()) ||
                ToastUtil.isEmpty(activity.paramText.getText().toString()) ||
                ToastUtil.isEmpty(activity.featureText.getText().toString()) ||
                ToastUtil.isEmpty(activity.modelText.getText().toString())) {
            ToastUtil.show("请填写完整!");
            return;
        }

        String params = activity.paramText.getText().toString();
        String featureText = activity.featureText.getText().toString();

        // Newlines become "|", so multi-line parameter and feature text is sent as one delimited
        // field. For example, "a\nb" is sent as "a|b".
        params = params.replace("\n", "|");
        featureText = featureText.replace("\n", "|");
        // The argument order must match saveProduct. status is passed as paytype, and the product,
        // brand, model and pid values come from activity fields.
        activity.presenter.saveProduct(activity.productId, activity.productNameEdit.getText().toString(), activity.ctag, activity.brandId, activity.modelId, activity.status, activity.firstPercentEdit.getText().toString(), activity.lastPercentEdit.getText().toString(),
                activity.marketPriceEdit.getText().toString(), activity.costPriceEdit.getText().toString(), params, featureText, activity.pid);
    }
}
