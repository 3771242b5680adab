/*
 * Handles the share endpoint's response for AppSetActivity. It shows loading while the request
 * runs. On error it toasts the message and offers a reload through ShareReloadListener. On success
 * it enables sharing and passes the url, topic, description and logo to the activity's
 * shareLayout.
 */
package com.nornevel.tubanongji.ui.appset;

import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.bean.ShareBean;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.EncodeUtils;
import com.prinelio.base_code.utils.ToastUtil;

import java.io.UnsupportedEncodingException;

import okhttp3.Request;

class ShareCallback extends HttpUtil.ResultCallback<HttpResult<ShareBean>> {
    final AppSetActivity activity;

    ShareCallback(AppSetActivity activity) {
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
    public void onError(Request response, Exception e) {
        ToastUtil.show(e.getMessage());
        activity.showError("", new ShareReloadListener(this));
    }

    @Override
    public void onSuccess(HttpResult<ShareBean> result) {
        ShareBean data = result.data;
        activity.shareLayout.setCanShare(true);
        String url = data.getUrl();
        // For a logged-in user, the uid is appended as ?parentid= followed by EncodeUtils'
        // encoding of its UTF8 bytes. If the charset lookup throws, the url is shared without the
        // parameter.
        if (AppContext.getInstance().getUserStorage().isLogin()) {
            String parentid = AppContext.getInstance().getUserStorage().getUid() + "";
            try {
                url += "?parentid=" + EncodeUtils.encode(parentid.getBytes("UTF8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        activity.shareLayout.setShareData(url, data.getTopic(), data.getDesc(), data.getLogo());
    }
}
