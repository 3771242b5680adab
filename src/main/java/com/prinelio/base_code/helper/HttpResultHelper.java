package com.prinelio.base_code.helper;

import com.prinelio.base_code.bean.HttpResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Unwraps a reply to its data, or fails with the server's message when success isn't 1; and runs
 * the call off the main thread with its result delivered on it.
 */
public class HttpResultHelper<T> {

    public final Function<HttpResult<T>, T> resultFunction = result -> {
        if (result.success != 1) {
            throw new ApiException(result.msg);
        }
        return result.data;
    };

    public void subscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /** The server's refusal, with its message. */
    public static class ApiException extends RuntimeException {
        public ApiException(String msg) {
            super(msg);
        }
    }
}
