/*
 * Declares the Retrofit form-POST endpoints for login, verification codes and registration. Each
 * method sends its arguments as url-encoded fields named by @Field and returns an Observable of
 * the HttpResult envelope, which AccountApi unwraps. Relative paths such as Login/login resolve
 * against the Retrofit base URL.
 */
package com.nornevel.tubanongji.network;

import com.nornevel.tubanongji.bean.WXLoginBean;
import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.bean.UserBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AppApiService {

    /**
     * The Java parameter account goes out as the field user, and AccountApi fixes type to "2".
     */
    @FormUrlEncoded
    @POST("Login/login")
    Observable<HttpResult<UserBean>> getLogin(@Field("user") String account,
                                            @Field("pass") String pass,
                                            @Field("type") String type
    );
    /**
     * This and getRegCodeWX send identical phone and len fields and differ only in path.
     */
    @FormUrlEncoded
    @POST("Register/getRegVerifCode")
    Observable<HttpResult<BaseBean>> getRegCode(@Field("phone") String phone,
                                              @Field("len") int len
    );
    @FormUrlEncoded
    @POST("Login/getBindVerifCode")
    Observable<HttpResult<BaseBean>> getRegCodeWX(@Field("phone") String phone,
                                              @Field("len") int len
    );
    /**
     * identity is the fifth field, and AccountApi always fills it with "2".
     */
    @FormUrlEncoded
    @POST("Register/create")
    Observable<HttpResult<BaseBean>> getRegister(@Field("phone") String phone,
                                               @Field("parent_id") String parent_id,
                                               @Field("code") String code,
                                               @Field("pass") String pass,
                                               @Field("identity") String identity
    );
    /**
     * The only endpoint here whose payload is WXLoginBean; its argument order must match the call
     * in registerWeChatUser.
     */
    @FormUrlEncoded
    @POST("Login/wxBind")
    Observable<HttpResult<WXLoginBean>> getRegisterWX(@Field("phone") String phone,
                                             @Field("parent_id") String parent_id,
                                             @Field("code") String code,
                                             @Field("pass") String pass,
                                             @Field("pname") String pname,
                                             @Field("cname") String cname,
                                             @Field("rname") String rname,
                                             @Field("sex") String sex,
                                             @Field("nickname") String nickname,
                                             @Field("userface") String userface,
                                             @Field("openid") String openid,
                                             @Field("unionid") String unionid,
                                             @Field("realname") String realname
    );
}
