/*
 * Awaits the typed account list and emits the result unchanged to the given flow collector.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.zxc.bean.AccountListBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

private suspend fun Await<List<AccountListBean>>.accountListOwnerListAwait(flowCollector: FlowCollector<List<AccountListBean>>) {
    flowCollector.emit(this.await())
}
