/*
 * Declares the Retrofit form posts behind the payment helpers. Each call sends its arguments as
 * the named form fields and yields an Observable of the server's HttpResult, wrapping the body
 * type shown in its return type.
 */
package com.prinelio.lib_pay;

import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.bean.UserBean;
import com.prinelio.lib_pay.bean.AlipayBean;
import com.prinelio.lib_pay.bean.WxpayBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The payment calls of the API.
 */
public interface PayApiService {

    @FormUrlEncoded
    @POST("User/CenterInfo")
    Observable<HttpResult<UserBean>> getUserInfo(@Field("userid") int userid);

    /**
     * The balance payment sends the pay password in the field pass, and its reply is parsed into
     * AlipayBean, whose only field is payInfo.
     */
    @FormUrlEncoded
    @POST("Pay/balancePay")
    Observable<HttpResult<AlipayBean>> payByBalance(@Field("userid") int userid, @Field("type") int type,
                                                    @Field("pass") String pass, @Field("sn") String sn);

    @FormUrlEncoded
    @POST("Pay/aliPay")
    Observable<HttpResult<AlipayBean>> getAlipayOrder(@Field("userid") int userid, @Field("sn") String sn, @Field("type") int type);

    @FormUrlEncoded
    @POST("Pay/wxPay")
    Observable<HttpResult<WxpayBean>> getWxpayOrder(@Field("userid") int userid, @Field("sn") String sn, @Field("type") int type);
}
