/*
 * Runs the given callback before the flow begins collecting upstream values.
 */
package com.hd.libs.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

inline fun <T : Any> Flow<T>.uploadFileOnStart(crossinline onStart: () -> Unit) = this.onStart {
    onStart()
}
