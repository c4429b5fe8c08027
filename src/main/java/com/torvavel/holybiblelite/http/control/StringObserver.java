/*
 * Same status-code split as BaseObserver, except that a successful response also passes the
 * server's message to onSuccess. This lets callers show text the server sent even when the status
 * is 0. Stream errors reach onFailure with code -1 and a message from RxExceptionUtils.
 */
package com.torvavel.holybiblelite.http.control;

import com.torvavel.holybiblelite.model.bean.ResponseBody;
import com.torvavel.holybiblelite.utils.RxExceptionUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class StringObserver<T> implements Observer<ResponseBody<T>> {

    @Override
    public void onNext(ResponseBody<T> responseBody) {
        if (responseBody.getStatus_code() != 0) {
            onFailure(new Exception(responseBody.getMessage()), responseBody.getMessage(), responseBody.getStatus_code());
        } else {
            // On success, getMessage() goes to onSuccess as msg; on failure the same field becomes
            // the exception text.
            onSuccess(responseBody.getData(),responseBody.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e, RxExceptionUtils.exceptionHandler(e), -1);
    }

    @Override
    public void onComplete() {
    }

    /**
     * 返回成功,同时带回服务器的消息
     * @param str
     * @param msg
     */
    public abstract void onSuccess(T str, String msg);

    public abstract void onFailure(Throwable e, String errorMsg, int status_code);

    @Override
    public void onSubscribe(Disposable d) {

    }
}
