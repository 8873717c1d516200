/*
 * Catches any exception from the upstream flow and passes the code and msg read from it to
 * onError. The flow then completes without emitting more values.
 */
package com.hd.libs.core

import com.hd.libs.net.code
import com.hd.libs.net.msg
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

inline fun <reified T : Any> Flow<T>.requestJsonByGetOnError(
    crossinline onError: (code: String, msg: String) -> Unit
) = this.catch {
    val msg = it.msg
    val code = it.code
    onError(code, msg)
}
