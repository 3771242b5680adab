package com.prinelio.lib_pay;

import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.helper.HttpResultHelper;
import com.prinelio.base_code.net.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Payments: the user's pay-password state, paying an order from the balance, and the signed
 * orders that the Alipay and WeChat apps pay. type says what is paid (2 a top-up).
 */
public class PayApi {

    private static <T> void call(Observable<HttpResult<T>> call, Observer observer) {
        HttpResultHelper<T> parser = new HttpResultHelper<>();
        parser.subscribe(call.map(parser.resultFunction), observer);
    }

    private static PayApiService service() {
        return RetrofitClient.create(PayApiService.class);
    }

    public static void getUserInfo(int uid, Observer observer) {
        call(service().getUserInfo(uid), observer);
    }

    public static void payByBalance(int uid, int type, String pwd, String sn, Observer observer) {
        call(service().payByBalance(uid, type, pwd, sn), observer);
    }

    public static void getAlipayOrder(int uid, String sn, int type, Observer observer) {
        call(service().getAlipayOrder(uid, sn, type), observer);
    }

    public static void getWxpayOrder(int uid, String sn, int type, Observer observer) {
        call(service().getWxpayOrder(uid, sn, type), observer);
    }
}
