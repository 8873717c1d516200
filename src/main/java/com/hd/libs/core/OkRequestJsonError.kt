/*
 * Default JSON-request error callback that ignores its code and message.
 */
package com.hd.libs.core

val okRequestJsonOnError: (code: String, msg: String) -> Unit = { _, _ -> }
