/*
 * Reads the code and msg extensions from a Throwable, then passes both to onError.
 */
package com.hd.libs.core

import com.hd.libs.net.code
import com.hd.libs.net.msg

inline fun Throwable.errorHandler(onError: (code: String, msg: String) -> Unit) {
    val msg = this.msg
    val code = this.code
    onError.invoke(code, msg)
}
