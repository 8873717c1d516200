/*
 * Lets a flow builder emit the one String that its Await yields.
 */
package com.hd.zxc.ui.page.mine.mypackage

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class PackageTimesListAwaitEmitter(private val await: Await<String>) {
    
    suspend fun FlowCollector<String>.emitAwaited() {
        emit(await.await())
    }
}
