/*
 * Flow body that suspends on the RxHttp Await and emits its single String result to the collector.
 */
package com.hd.zxc.ui.page.home.tiktok

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 数据请求完成
 */
class ShowGiftFlow (private val await: Await<String>) :
  suspend (FlowCollector<String>) -> Unit {
  override suspend operator fun invoke(collector: FlowCollector<String>) {
    collector.emit(await.await())
  }
}
