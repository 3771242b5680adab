package com.nornevel.tubanongji.ui.user;

import android.widget.ImageView;

import com.nornevel.tubanongji.bean.PicBean;
import com.nornevel.tubanongji.bean.UpDataEvent;
import com.prinelio.base_code.http.OkHttpManager;
import com.prinelio.base_code.utils.ImageLoader;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.ac;

import org.greenrobot.eventbus.EventBus;

class AvatarUploadCallback extends OkHttpManager.ResultCallback<PicBean> {
    final UserDataPresenter presenter;
    final String localPath;
    final ImageView avatarView;

    AvatarUploadCallback(UserDataPresenter presenter, String str, ImageView imageView) {
        this.presenter = presenter;
        this.localPath = str;
        this.avatarView = imageView;
    }

    public void onBefore() {
        presenter.view.showLoading("");
    }

    public void onAfter() {
        presenter.view.hideLoading();
    }

    public void onError(ac call, Exception e) {
        ToastUtil.show(e.getMessage());
    }

    public void onResponse(PicBean retData) {
        ToastUtil.show("更换成功");
        ImageLoader.loadLocal(localPath, avatarView);
        presenter.userStorage.getUser().setUserface(retData.getData().getPic());
        EventBus.a().d(new UpDataEvent());
    }
}
