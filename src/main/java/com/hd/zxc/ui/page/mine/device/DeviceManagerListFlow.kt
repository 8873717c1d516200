/*
 * Waits on an RxHttp Await and emits its String result into the calling flow.
 */
package com.hd.zxc.ui.page.mine.device

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 获取设备列表
 */
suspend fun FlowCollector<String>.emitDeviceManagerList(await: Await<String>) {
    emit(await.await())
}
