/*
 * Loads the category list into the selection screen. Loading is shown while the request runs. A
 * failure shows the message as a toast and an error state whose reload calls loadData(null). A
 * result that is not null replaces the category adapter's rows.
 */
package com.nornevel.tubanongji.ui.upload;

import com.nornevel.tubanongji.bean.CategoryBean;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import java.util.List;

class CategoryCallback extends HttpUtil.ResultCallback<CategoryBean> {

    final SelectActivity activity;

    CategoryCallback(SelectActivity activity) {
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
    public void onError(okhttp3.Request call, Exception e) {
        ToastUtil.show(e.getMessage());
        activity.showError("", new CategoryReloadListener(this));
    }

    @Override
    public void onSuccess(CategoryBean response) {
        if (response != null) {
            List<CategoryBean.DataBean> categories = response.getData();

            // setNewData swaps in the whole list rather than appending to it, so a reload does not
            // duplicate rows.
            activity.categoryAdapter.setNewData(categories);
        } else {
            activity.showEmpty("");
        }
    }
}
