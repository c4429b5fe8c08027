/*
 * Turns an OkHttp response body into an object of the subclass's type argument and hands it to
 * onSuccess or onError. Failed calls, non-2xx responses, parse errors and results that are not an
 * ApiResponse all go to onError. Callers subclass it, usually as an anonymous object, and override
 * both callbacks.
 */
package com.torvavel.holybiblelite.base.callback

import com.torvavel.holybiblelite.utils.gson.GsonUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType

open class JsonCallback<T: Any> : Callback {
    override fun onFailure(call: Call, e: IOException) {
        onError(e)
    }

    /**
     * A null body calls neither callback; string() reads and closes the body.
     */
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val data = response.body?.string()
            if (data != null) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
                    val result = GsonUtils.fromJson2<T>(data, type)
                    if (result is ApiResponse<*>) {
                        onSuccess(result)
                    } else {
                        onError(Exception("data error"))
                    }
                } catch (e: Exception) {
                    onError(e)
                }
            }
            // log text is built but not printed
            StringBuilder().append("success:").append(data)
        } else {
            response.close()
            onError(Exception("request failed"))
            StringBuilder().append("fail:").append(response)
        }
    }

    /**
     * Subclasses must override this, because the default throws.
     */
    open fun onSuccess(response: T) {
        throw NullPointerException()
    }

    open fun onError(e: Exception) {

    }
}
