/* Stand-in for OkGo 3 (com.lzy.okgo, served by no registry): the callback the app extends. convertResponse
   runs on a worker thread; the others on the main thread in the order onStart, onCacheSuccess, onSuccess or
   onError, onFinish. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public void onCacheSuccess(Response<T> response) {
    }

    public void onSuccess(Response<T> response) {
    }

    public void onError(Response<T> response) {
        if (response.getException() != null) response.getException().printStackTrace();
    }

    public void onFinish() {
    }

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
