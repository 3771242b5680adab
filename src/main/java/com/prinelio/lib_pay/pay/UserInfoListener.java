/*
 * Decides what the balance option does once the user profile loads. If ispaypass equals 1, the
 * page shows the password dialog. Otherwise the app routes to the set-password screen and no
 * payment is sent. Errors and server messages become toasts.
 */
package com.prinelio.lib_pay.pay;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinelio.base_code.base.inter.ObserverOnNextListener;
import com.prinelio.base_code.bean.UserBean;
import com.prinelio.base_code.utils.ToastUtil;

class UserInfoListener implements ObserverOnNextListener<UserBean> {

    final DoPayPresenter presenter;

    UserInfoListener(DoPayPresenter payPresenter) {
        this.presenter = payPresenter;
    }

    @Override
    public void onNext(UserBean baseData) {
        handleUserInfo(baseData);
    }

    public void handleUserInfo(UserBean userBean) {
        if (userBean.getIspaypass() == 1) {
            presenter.view.showPayPasswordDialog();
        } else {
            ARouter.getInstance().build("/mine/SetPayPassActivity").navigation();
        }

    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void onApiMsg(String msg) {
        ToastUtil.show(msg);
    }
}
