/*
 * Calls onStart once and emits nothing into the receiving flow collector.
 */
package com.hd.libs.core

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.requestJsonOnStart(onStart: () -> Unit) {
    onStart()
}
