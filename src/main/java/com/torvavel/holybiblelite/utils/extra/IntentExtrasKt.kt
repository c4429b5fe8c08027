/*
 * Reads Intent parameters from the data URI's query first and from the extras second, so the same
 * key works whether it arrives as a query parameter or as an extra. getQueryParameter needs a
 * hierarchical URI, and an opaque data URI makes it throw.
 */
package com.torvavel.holybiblelite.utils.extra

import android.content.Intent

/**
 * Intent 扩展函数
 * 优先从 data URI 的 query params 获取，回退到 extras
 */
fun Intent.getStringParam(key: String): String? {
    return data?.getQueryParameter(key) ?: getStringExtra(key)
}

fun Intent.getStringParamOrDefault(key: String, defaultValue: String): String {
    return data?.getQueryParameter(key) ?: getStringExtra(key) ?: defaultValue
}

/**
 * A query value that is not a number falls back to the extra. For example, with ?id=abc and an
 * extra id=5 the result is 5.
 */
fun Intent.getIntParam(key: String, default: Int = 0): Int {
    return data?.getQueryParameter(key)?.toIntOrNull() ?: getIntExtra(key, default)
}

fun Intent.getLongParam(key: String, default: Long = 0L): Long {
    return data?.getQueryParameter(key)?.toLongOrNull() ?: getLongExtra(key, default)
}

/**
 * Only the exact lowercase strings "true" and "false" in the query count; any other value falls
 * back to the extra.
 */
fun Intent.getBooleanParam(key: String, default: Boolean): Boolean {
    return data?.getQueryParameter(key)?.toBooleanStrictOrNull() ?: getBooleanExtra(key, default)
}

/**
 * 检查 Intent 是否包含参数（extras 或 data）
 */
fun Intent.hasParams(): Boolean {
    // Any non-null extras bundle counts, even an empty one.
    return extras != null || data?.query?.isNotEmpty() == true
}

/**
 * 检查 Intent 是否包含指定参数（extras 或 data 的 query）
 */
fun Intent.hasParam(key: String): Boolean {
    // A key present in the query with an empty value counts as missing unless the extras hold it.
    return extras?.containsKey(key) == true || data?.getQueryParameter(key)?.isNotEmpty() == true
}
