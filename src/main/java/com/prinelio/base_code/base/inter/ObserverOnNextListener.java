package com.prinelio.base_code.base.inter;

/**
 * Receives the result of one Retrofit call: its data, the server's refusal, or a failure.
 */
public interface ObserverOnNextListener<T> {

    void onNext(T t);

    void onError(Throwable e);

    void onApiMsg(String apiMsg);
}
