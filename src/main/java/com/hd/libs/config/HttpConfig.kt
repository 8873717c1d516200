package com.hd.libs.config

/**
 * The app's network settings: envelope key names, success code, error handling and the params and
 * headers added to every request.
 */
interface HttpConfig {
    fun getBaseUrl(): String
    fun getSuccessCode(): Int
    fun getErrorCode(): Int

    /** JSON key of the code field. */
    fun getCode(): String

    /** JSON key of the message field. */
    fun getMsg(): String

    /** JSON key of the data field. */
    fun getData(): String

    /** Called with every business code that is not the success code. */
    fun handlerNetworkError(code: Int)
    fun httpCommonParams(): Map<String, Any>
    fun httpRequestHeader(): Map<String, String>
}
