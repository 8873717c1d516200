@file:JvmName("ThrowableExt")

package com.hd.libs.net

import com.google.gson.JsonParseException
import kotlinx.coroutines.TimeoutCancellationException
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** Code of a failed request: the server's business code, the HTTP status, or "-1". */
val Throwable.code: String
    get() = when (this) {
        is ParseException -> errorCode
        is HttpStatusCodeException -> statusCode.toString()
        else -> "-1"
    }

/** A message for the user describing a failed request. */
val Throwable.msg: String
    get() = when (this) {
        is UnknownHostException -> "当前无网络，请检查你的网络设置"
        is SocketTimeoutException, is TimeoutCancellationException -> "连接超时，请稍后再试"
        is ConnectException -> "网络不给力，请稍候重试"
        is JsonParseException -> "数据解析失败，请稍后再试"
        is ParseException -> message ?: ""
        else -> message ?: toString()
    }
