/*
 * Awaits the sign request's string body and emits it once to the flow collector.
 */
package com.hd.zxc.ui.page.login

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class UserSignAwaitFlow(private val await: Await<String>) {
    suspend operator fun invoke(it: FlowCollector<String>) {
        val postRequest = await.await()
        it.emit(postRequest)
    }
}
