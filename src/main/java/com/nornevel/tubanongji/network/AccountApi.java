/*
 * Wraps the account endpoints of AppApiService as static calls. Each call gets the service from
 * RetrofitClient and maps the HttpResult envelope down to its payload with a new HttpResultHelper.
 * It then hands the mapped stream and the caller's Observer to that helper and returns the same
 * stream. The class has no fields, so the calls share no state, and each request uses its own
 * helper.
 */
package com.nornevel.tubanongji.network;

import com.nornevel.tubanongji.bean.WXLoginBean;
import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.bean.UserBean;
import com.prinelio.base_code.helper.HttpResultHelper;
import com.prinelio.base_code.net.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.Observable;

public class AccountApi {


    /**
     * Logs in with an account and password, always sending the fixed value "2" as the type field.
     * resultFunction turns the service's Observable<HttpResult<UserBean>> into
     * Observable<UserBean>, so the observer sees the user payload rather than the envelope.
     */
    public static Observable<UserBean> loginUser(String uid, String password, Observer observer) {
        HttpResultHelper<UserBean> parser = new HttpResultHelper<UserBean>();

        Observable<UserBean> observable = RetrofitClient.create(AppApiService.class)
                .getLogin(uid,password,"2")
                .map(parser.resultFunction);
        // Subscription is handed to the helper together with the caller's observer, and the same
        // mapped observable is returned afterwards.
        parser.subscribe(observable,observer);
        return observable;

    }


    /**
     * Creates an account through Register/create, passing the fixed value "2" in the identity
     * field, which is the slot that login uses for type.
     */
    public static Observable<BaseBean> registerUser(String phone, String parent_id, String code,String pass,Observer observer) {
        HttpResultHelper<BaseBean> parser = new HttpResultHelper<BaseBean>();

        Observable<BaseBean> observable = RetrofitClient.create(AppApiService.class)
                .getRegister(phone,parent_id,code,pass,"2")
                .map(parser.resultFunction);
        parser.subscribe(observable,observer);
        return observable;

    }

    /**
     * Sends all thirteen values to Login/wxBind in the order AppApiService declares them, so a new
     * field must be added at the same position in both signatures.
     */
    public static Observable<WXLoginBean> registerWeChatUser(String phone, String parent_id, String code, String pass, String pname, String cname, String rname, String sex, String nickname, String userface, String openid, String unionid, String realname, Observer observer) {
        HttpResultHelper<WXLoginBean> parser = new HttpResultHelper<WXLoginBean>();

        Observable<WXLoginBean> observable = RetrofitClient.create(AppApiService.class)
                .getRegisterWX(phone,parent_id,code,pass,pname,cname,rname,sex,nickname,userface,openid,unionid,realname)
                .map(parser.resultFunction);
        parser.subscribe(observable,observer);
        return observable;

    }

    /**
     * Asks Register/getRegVerifCode for a code for phone, passing len through unchanged as a form
     * field.
     */
    public static Observable<BaseBean> sendRegisterCode(String phone, int len, Observer observer) {

        HttpResultHelper<BaseBean> parser = new HttpResultHelper<BaseBean>();

        Observable<BaseBean> observable = RetrofitClient.create(AppApiService.class)
                .getRegCode(phone,len)
                .map(parser.resultFunction);

        parser.subscribe(observable,observer);
        return observable;

    }

    /**
     * Same shape as sendRegisterCode, but goes through getRegCodeWX to Login/getBindVerifCode.
     */
    public static Observable<BaseBean> sendBindCode(String phone, int len, Observer observer) {

        HttpResultHelper<BaseBean> parser = new HttpResultHelper<BaseBean>();

        Observable<BaseBean> observable = RetrofitClient.create(AppApiService.class)
                .getRegCodeWX(phone,len)
                .map(parser.resultFunction);

        parser.subscribe(observable,observer);
        return observable;

    }

}
