/*
 * Turns a stream of ResponseBody wrappers into two callbacks that subclasses implement. A status
 * code of 0 sends the unwrapped data to onSuccess. Any other code, or an error raised by the
 * stream itself, goes to onFailure. onComplete and onSubscribe do nothing, so every result arrives
 * through onNext or onError.
 */
package com.torvavel.holybiblelite.http.control;

import com.torvavel.holybiblelite.model.bean.ResponseBody;
import com.torvavel.holybiblelite.utils.RxExceptionUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<ResponseBody<T>> {

    @Override
    public void onNext(ResponseBody<T> responseBody) {
        if (responseBody.getStatus_code() != 0) {
            // The server's message serves both as the exception text and as errorMsg, and the
            // server's nonzero code is passed on unchanged.
            onFailure(new Exception(responseBody.getMessage()), responseBody.getMessage(), responseBody.getStatus_code());
        } else {
            onSuccess(responseBody.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        // -1 marks a failure raised by the stream rather than one reported in a response body;
        // RxExceptionUtils turns the throwable into the message.
        onFailure(e, RxExceptionUtils.exceptionHandler(e), -1);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e, String errorMsg, int status_code);

    @Override
    public void onSubscribe(Disposable d) {

    }
}
