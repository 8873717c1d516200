/*
 * Turns a success callback into a flow collector that calls it for every emitted value.
 */
package com.hd.libs.core

import kotlinx.coroutines.flow.FlowCollector

public class UploadFileCollector<T>(private val onSuccess: (T) -> Unit) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        onSuccess(value)
    }
}
