/*
 * Turns page actions into PayApi requests and routes each response to a listener class that calls
 * back into the page. Every request goes through newObserver, which keeps its Disposable so
 * releaseResources can cancel them all. The page flag drives both the order type sent to the
 * server (getPayType) and the action taken after success (onPaymentSuccess).
 */
package com.prinelio.lib_pay.pay;

import android.content.Context;

import com.prinelio.base_code.base.inter.ObserverOnNextListener;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.bean.OrderAllRefreshEvent;
import com.prinelio.base_code.bean.UserStorage;
import com.prinelio.base_code.bean.event.PayFangshengEvent;
import com.prinelio.base_code.bean.event.PayGongdeEvent;
import com.prinelio.base_code.bean.event.PayXingShan;
import com.prinelio.base_code.net.HttpObserver;
import com.prinelio.base_code.utils.ToastUtil;
import com.prinelio.lib_pay.PayApi;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付页面的Presenter
 */
public class DoPayPresenter {

    /**
     * The listener classes in this package read this field directly to call back into the page.
     */
    DoPayView view;
    private WeakReference<DoPayView> viewRef;
    private int retryCount = 0;
    protected List<Disposable> disposables = new ArrayList<>();
    private Context context;
    private UserStorage userStorage;

    public DoPayPresenter(Context context, DoPayView view) {
        this.view = view;
        this.context = context;
        viewRef = new WeakReference<>(view);
        this.view = viewRef.get();
        // Captured once here. onPaymentSuccess uses it for flag 301.
        userStorage = AppContext.getInstance().getUserStorage();

    }

    /**
     * The observer gets only a weak reference to the context. Its disposable is recorded for
     * releaseResources, and each caller here passes true for showProgress.
     */
    protected <E> HttpObserver newObserver(ObserverOnNextListener<E> onNextListener, Boolean showProgress) {
        HttpObserver<E> observer = new HttpObserver<E>(onNextListener, new WeakReference<>(context), showProgress);
        disposables.add(observer.getDisposable());
        return observer;
    }

    /**
     * 获取用户详情
     */
    public void fetchUserInfo() {
        // UserInfoListener receives the profile and decides between the password dialog and the
        // set-password page.
        PayApi.getUserInfo(AppContext.getInstance().getUserStorage().getUid(), newObserver(new UserInfoListener(this), true));
    }


    /**
     * 余额支付
     */
    public void payByBalance(int type, String pwd, String sn) {
        // pwd arrives already encrypted by PayPasswordDialog.
        PayApi.payByBalance(AppContext.getInstance().getUserStorage().getUid(), type, pwd, sn, newObserver(new BalancePayListener(this), true));
    }

    // 由页面的 flag 换算出下单接口使用的类型
    public int getPayType() {
        // Worked examples: flag 301 gives 3, flag 502 gives 5, and the default 100 or any unlisted
        // value such as 500 gives 1.
        int type = 1;
        switch (view.getFlag()) {
            case 200:
                type = 2;
                break;
            case 300:
            case 301:
                type = 3;
                break;
            case 400:
                type = 4;
                break;
            case 501:
            case 502:
            case 503:
                type = 5;
                break;
            case 600:
                type = 6;
                break;

        }
        return type;
    }

    /**
     * 支付
     */
    public void submitPayment(int type, String sn) {
        // Only type 0 goes to Alipay, and any other value goes to WeChat. Balance (2) never
        // reaches this method because the page sends it to fetchUserInfo.
        if (type == 0) {
            PayApi.getAlipayOrder(AppContext.getInstance().getUserStorage().getUid(), sn, getPayType(), newObserver(new AlipayListener(this), true));
        } else {
            PayApi.getWxpayOrder(AppContext.getInstance().getUserStorage().getUid(), sn, getPayType(), newObserver(new WxPayListener(this), true));
        }
    }

    public void onPaymentSuccess() {
        // Example: flag 300 posts PayGongdeEvent and OrderAllRefreshEvent and then finishes the
        // page. Flags 200 and 400 fall through to the last branch, which only shows a toast and
        // leaves the page open.
        if (view.getFlag() == 100) {
            view.activityFinish();
        }else   if (view.getFlag() == 300) {
            //支付成功
            EventBus.getDefault().post(new PayGongdeEvent());
            EventBus.getDefault().post(new OrderAllRefreshEvent());
            view.activityFinish();
        }  else if (view.getFlag() == 301) {
            // Sets isvip to 1 on the stored user. No event is posted for this flag.
            userStorage.getUser().setIsvip(1);
            view.activityFinish();

        }else   if (view.getFlag() == 501 || view.getFlag() == 502 || view.getFlag() == 503) {
            // The flag is passed along so subscribers can tell 501, 502 and 503 apart.
            EventBus.getDefault().post(new PayFangshengEvent( view.getFlag()));
            view.activityFinish();

        }else   if (view.getFlag() == 600) {
            EventBus.getDefault().post(new PayXingShan());
            view.activityFinish();

        } else {
            ToastUtil.show("支付成功了");
        }
    }

    /**
     * 销毁资源
     */
    public void releaseResources() {

        for (Disposable disposable : disposables) {
            if (disposable != null) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }


        // viewRef is set to null after it is cleared, so a second call skips this block.
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}
