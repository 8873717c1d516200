/*
 * Flow body that suspends on the request and emits its raw string result once.
 */
package com.hd.zxc.ui.page.mine

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class GetUserNewStringFlow(private val await: Await<String>) {
    suspend operator fun invoke(collector: FlowCollector<String>){
        collector.emit(await.await())
    }
}
