/*
 * Awaits an RxHttp request and emits its result into a collector.
 */
package com.hd.zxc.ui.page.home.tiktok

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

suspend fun Await<String>.adChannelsAwaitEmit(collector: FlowCollector<String>) = collector.emit(await())
