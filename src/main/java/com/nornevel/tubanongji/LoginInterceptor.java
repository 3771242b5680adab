package com.nornevel.tubanongji;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prinelio.base_code.base.ui.AppContext;

/**
 * The login gate: a route marked extras = 110110 needs a logged-in user; while nobody is logged
 * in, the navigation goes to the login screen instead.
 */
@Interceptor(priority = 1, name = "login")
public class LoginInterceptor implements IInterceptor {

    private static final int NEEDS_LOGIN = 110110;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (postcard.getExtra() == NEEDS_LOGIN && !AppContext.getInstance().getUserStorage().isLogin()) {
            callback.onInterrupt(null);
            ARouter.getInstance().build("/app/LoginActivity").navigation();
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
    }
}
