/*
 * Flow collector that hands every emitted value, unchanged, to its onSuccess callback.
 */
package com.hd.libs.core

import kotlinx.coroutines.flow.FlowCollector

class RequestCollector(private val onSuccess: (Any?) -> Unit) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        onSuccess(value)
    }

}
