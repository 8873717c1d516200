/*
 * Waits for the HTTP request's single string result and hands it to a flow collector.
 */
package com.hd.zxc.ui.page.mine.cashbank

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

class UpdateBankCardFlow(private val await: Await<String>) {
    suspend fun invoke(it: FlowCollector<String>) {
        it.emit(await.await())
    }
}
