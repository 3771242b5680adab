/*
 * Handles the reply to the avatar upload started by UserDataPresenter.uploadAvatar. While the
 * request runs, the presenter's view shows a loading indicator, and a failure toasts the exception
 * message. On success it shows the locally picked image, stores the server's picture address on
 * the cached user and posts UpDataEvent for any subscriber that refreshes from it.
 */
package com.nornevel.tubanongji.ui.user;

import android.widget.ImageView;

import com.nornevel.tubanongji.bean.PicBean;
import com.nornevel.tubanongji.bean.UpDataEvent;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ImageLoader;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

class AvatarUploadCallback extends HttpUtil.ResultCallback<PicBean> {
    final UserDataPresenter presenter;
    final String localPath;
    final ImageView avatarView;

    AvatarUploadCallback(UserDataPresenter presenter, String localPath, ImageView imageView) {
        this.presenter = presenter;
        this.localPath = localPath;
        this.avatarView = imageView;
    }

    public void onStart() {
        presenter.view.showLoading("");
    }

    public void onFinish() {
        presenter.view.hideLoading();
    }

    public void onError(Request call, Exception e) {
        ToastUtil.show(e.getMessage());
    }

    public void onSuccess(PicBean retData) {
        ToastUtil.show("更换成功");
        // The local file is shown instead of the uploaded copy, so the new avatar appears without
        // a second download.
        ImageLoader.loadLocal(localPath, avatarView);
        presenter.userStorage.getUser().setUserface(retData.getData().getPic());
        EventBus.getDefault().post(new UpDataEvent());
    }
}
