package com.telroro.kanjiaestate.net;

/**
 * Result of one request, delivered on the main thread by BaseModel.deploy.
 */
public interface ICallback<T> {
    void onCompleted(T t);

    void onFailed(String errorMsg);
}
