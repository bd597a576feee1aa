package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Stand-in for RxErrorHandler 2.x ErrorHandleSubscriber: an Observer whose errors go to the RxErrorHandler. */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler mHandler;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.mHandler = rxErrorHandler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        // A null handler only gets the stack trace printed here, while the library's constructor
        // reads the handler's factory and so needs a handler.
        if (mHandler != null) {
            mHandler.handleError(t);
        }
    }
}
