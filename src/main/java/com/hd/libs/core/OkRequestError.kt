/*
 * Default error callback that ignores both the code and the message.
 */
package com.hd.libs.core

val okRequestOnError: (code: String, msg: String) -> Unit = { _, _ -> }
