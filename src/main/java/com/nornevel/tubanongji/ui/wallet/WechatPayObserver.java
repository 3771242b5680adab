/*
 * Receives the prepay data for a WeChat recharge and hands it to the WeChat SDK through
 * TopUpActivity's static wxApi. Errors and API messages are only shown as toasts. startWxPay
 * copies the prepay fields and the server-supplied signature into a PayReq, passing the signature
 * on as received.
 */
package com.nornevel.tubanongji.ui.wallet;

import com.prinelio.base_code.base.inter.ObserverOnNextListener;
import com.prinelio.base_code.utils.ToastUtil;
import com.prinelio.lib_pay.bean.WxpayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.SortedMap;
import java.util.TreeMap;

class WechatPayObserver implements ObserverOnNextListener {

    final TopUpActivity activity;

    WechatPayObserver(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object object) {
        // The cast expects the emitted object to be a WxpayBean; any other type throws
        // ClassCastException.
        startWxPay((WxpayBean) object);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void onApiMsg(String msg) {
        ToastUtil.show(msg);
    }

    public void startWxPay(WxpayBean bean) {

        //封装请求参数到Map集合中
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("appid", bean.getAppid());
        params.put("partnerid", bean.getPartnerid());
        params.put("prepayid", bean.getPrepayid());
        params.put("package", bean.getPackages());
        params.put("noncestr", bean.getNoncestr());
        params.put("timestamp", bean.getTimestamp());
        String sign = bean.getSign();

        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.nonceStr = bean.getNoncestr();
        // Adding the value to an empty string turns the bean's timestamp into the String that
        // PayReq's field holds.
        request.timeStamp = "" + bean.getTimestamp();
        // The fixed value "Sign=WXPay" goes into packageValue, not the bean's package field.
        request.packageValue = "Sign=WXPay";
        request.sign = sign;
        TopUpActivity.wxApi.sendReq(request);
    }
}
