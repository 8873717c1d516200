/*
 * Flow builder block: suspends on the wrapped Await and emits its single string result to the
 * collector.
 */
package com.hd.zxc.ui.page.mine

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal class MyVideoLikeFlow(private val await: Await<String>) :
  suspend (FlowCollector<String>) -> Unit {
  override suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
  }
}
