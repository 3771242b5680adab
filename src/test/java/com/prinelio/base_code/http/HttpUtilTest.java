/*
 * Checks that HttpUtil.request sorts each reply into one of three ResultCallback methods, through
 * a Recorder that writes into outcome which method ran, and pins the hashes PasswordUtil.encrypt
 * gives.
 */
package com.prinelio.base_code.http;

import com.nornevel.tubanongji.AppTest;
import com.nornevel.tubanongji.Host;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.utils.PasswordUtil;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import static org.junit.Assert.assertEquals;

/** The split of a reply into success, refusal and failure, and the password hash. */
public class HttpUtilTest extends AppTest {

    /**
     * A one-slot array lets the inner Recorder write a result that post reads; it must be reset to
     * null before each call, or post's wait ends at once with the old value.
     */
    private final String[] outcome = new String[1];

    private class Recorder extends HttpUtil.ResultCallback<HttpResult<Object>> {
        @Override
        public void onError(Request request, Exception e) {
            outcome[0] = "error";
        }

        @Override
        public void onSuccess(HttpResult<Object> result) {
            outcome[0] = "success";
        }

        @Override
        public void onFail(int code, String msg) {
            outcome[0] = "fail " + code + " " + msg;
        }
    }

    private String post(String password) {
        Map<String, String> form = new HashMap<>();
        form.put("user", "13800000000");
        form.put("pass", PasswordUtil.encrypt(password));
        // A null form value is sent along too, so the request must cope with null fields.
        form.put("type", null);
        HttpUtil.request("http://api.example/Api/Login/login", form, app, new Recorder());
        Host.waitUntil(() -> outcome[0] != null);
        return outcome[0];
    }

    @Test
    public void repliesSplitIntoSuccessRefusalAndError() {
        assertEquals("success", post("123456"));
        outcome[0] = null;
        assertEquals("fail 0 账号或密码错误", post("000000"));
        outcome[0] = null;
        // With the server stopped the request cannot be answered, so onError must run.
        server.stop();
        assertEquals("error", post("123456"));
    }

    @Test
    public void passwordsAreSentAsTheirMd5Digest() {
        assertEquals("e14fcd72fc01736928c70c08a0328de5", PasswordUtil.encrypt("123456"));
        assertEquals("002b090e70bfa37cb59e2c0928c37d3a", PasswordUtil.encrypt("363"));
        // A non-ASCII input also pins the byte encoding used before hashing.
        assertEquals("a827ee2c010a61c2c42047626973e60a", PasswordUtil.encrypt("密码"));
    }
}
