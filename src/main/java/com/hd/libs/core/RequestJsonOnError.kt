/*
 * Reads code and msg from the Throwable and passes them to onError.
 */
package com.hd.libs.core

import com.hd.libs.net.code
import com.hd.libs.net.msg
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.requestJsonOnError(e: Throwable, onError: (String, String) -> Unit) {
    val msg = e.msg
    val code = e.code
    onError(code, msg)
}
