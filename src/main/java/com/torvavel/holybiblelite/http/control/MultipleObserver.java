/*
 * Unwraps a SearchResponseBody, whose three type parameters are the main results, the topics and
 * the users. A status code of 0 sends all three, plus the paging metadata, to onSuccess in a
 * single call. A nonzero code goes to onFailure with the server's message and code, and a stream
 * error goes there with code -1.
 */
package com.torvavel.holybiblelite.http.control;

import com.torvavel.holybiblelite.model.bean.SearchResponseBody;
import com.torvavel.holybiblelite.model.bean.user.MetaData;
import com.torvavel.holybiblelite.utils.RxExceptionUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class MultipleObserver<T, V, W> implements Observer<SearchResponseBody<T, V, W>> {

    @Override
    public void onNext(SearchResponseBody<T, V, W> responseBody) {
        if (responseBody.getStatus_code() != 0) {
            onFailure(new Exception(responseBody.getMessage()), responseBody.getMessage(), responseBody.getStatus_code());
        } else {
            // All four parts arrive together in one onSuccess call, so the subclass sees them from
            // the same response.
            onSuccess(responseBody.getData(), responseBody.getTopics(), responseBody.getUsers(), responseBody.getMeta());
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e, RxExceptionUtils.exceptionHandler(e), -1);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t, V topics, W users, MetaData.MetaBean metaBean);

    public abstract void onFailure(Throwable e, String errorMsg, int status_code);

    @Override
    public void onSubscribe(Disposable d) {

    }
}
