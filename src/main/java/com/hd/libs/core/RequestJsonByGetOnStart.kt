/*
 * Invokes onStart once, without emitting anything to the receiving collector.
 */
package com.hd.libs.core

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.requestJsonByGetOnStart(onStart: () -> Unit) {
    onStart()
}
