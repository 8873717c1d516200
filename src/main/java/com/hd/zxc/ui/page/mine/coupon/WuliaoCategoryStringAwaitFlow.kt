/*
 * Holds a String Await. When invoked inside a flow, it suspends for the body and emits it once.
 */
package com.hd.zxc.ui.page.mine.coupon

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class WuliaoCategoryStringAwaitFlow(private val await: Await<String>) {
  suspend operator fun invoke(it: FlowCollector<String>) {
    it.emit(await.await())
  }
}
