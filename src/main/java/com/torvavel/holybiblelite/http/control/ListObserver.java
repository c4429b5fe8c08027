/*
 * Same contract as BaseObserver, but for paged lists. A status code of 0 sends both the data and
 * the paging metadata from the response to onSuccess. A nonzero code carries the server's message
 * and code to onFailure, and a stream error goes to onFailure with code -1.
 */
package com.torvavel.holybiblelite.http.control;

import com.torvavel.holybiblelite.model.bean.ResponseBody;
import com.torvavel.holybiblelite.model.bean.user.MetaData;
import com.torvavel.holybiblelite.utils.RxExceptionUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Subclasses implement only the two abstract callbacks; the Disposable from onSubscribe is not
 * stored here.
 */
public abstract class ListObserver<T> implements Observer<ResponseBody<T>> {

    @Override
    public void onNext(ResponseBody<T> responseBody) {
        if (responseBody.getStatus_code() != 0) {
            onFailure(new Exception(responseBody.getMessage()), responseBody.getMessage(), responseBody.getStatus_code());
        } else {
            // The meta object is passed exactly as the body holds it, so the subclass must handle
            // whatever value the server left there.
            onSuccess(responseBody.getData(),responseBody.getMeta());
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e, RxExceptionUtils.exceptionHandler(e), -1);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t, MetaData.MetaBean metaBean);

    public abstract void onFailure(Throwable e, String errorMsg, int status_code);

    @Override
    public void onSubscribe(Disposable d) {

    }
}
