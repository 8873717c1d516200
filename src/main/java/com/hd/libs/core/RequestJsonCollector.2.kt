/*
 * Forwards each emitted value, unchanged and unparsed, straight to the onSuccess callback.
 */
package com.hd.libs.core

import kotlinx.coroutines.flow.FlowCollector

class RequestJsonCollector(val onSuccess: (Any?) -> Unit) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        onSuccess.invoke(value)
    }
}
