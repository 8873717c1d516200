/*
 * Same steps as the String variant, but for UserBean: it waits for the single response and emits
 * it once to the collector.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class BindPhoneAwaitUserBeanFlow(
    private val await: Await<UserBean>
) {
    suspend operator fun invoke(collector: FlowCollector<UserBean>) {
        val result = await.await()
        collector.emit(result)
    }
}
