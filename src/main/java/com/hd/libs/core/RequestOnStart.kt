/*
 * Runs the given start callback at once, inlined at the call site.
 */
package com.hd.libs.core

inline fun onStart(onStart: () -> Unit) {

    onStart.invoke()
}
