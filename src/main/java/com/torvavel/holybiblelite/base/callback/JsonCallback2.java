/*
 * OkGo callback that parses the raw HTTP body with Gson into whatever type argument a subclass
 * fixes, then passes the parsed object to onData. Subclasses override onData rather than
 * onSuccess.
 */
package com.torvavel.holybiblelite.base.callback;

import com.torvavel.holybiblelite.utils.gson.GsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class JsonCallback2<T> extends com.lzy.okgo.callback.AbsCallback<T> {

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        onData(response.body());
    }

    public void onData(T t) {

    }

    /**
     * Reads T from the generic superclass, so the instance must be a subclass that names T
     * concretely, such as an anonymous new JsonCallback2<ApiResponse<X>>(){}; otherwise the
     * ParameterizedType cast fails.
     */
    @Override
    public T convertResponse(Response response) throws Throwable {
        //以下代码是通过泛型解析实际参数,泛型必须传
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T busResponse = GsonUtils.fromJson2(response.body().string(), type);
        // A null parse result becomes an exception here instead of being returned as the body.
        if (busResponse == null)
            throw new IllegalStateException("返回类型格式不是JSON");
        return busResponse;
    }
}
