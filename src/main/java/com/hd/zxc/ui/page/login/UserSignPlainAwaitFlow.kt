/*
 * Suspends until the Await delivers the sign response string, then emits that single value
 * downstream.
 */
package com.hd.zxc.ui.page.login

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class UserSignPlainAwaitFlow(private val await: Await<String>)
{
    suspend operator fun invoke(it: FlowCollector<String>) {
        val postRequest = await.await()
        it.emit(postRequest)
    }
}
