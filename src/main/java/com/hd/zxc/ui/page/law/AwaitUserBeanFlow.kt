/*
 * Suspends until the Await<UserBean> completes, then emits the UserBean once to the given flow
 * collector.
 */
package com.hd.zxc.ui.page.law

import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class AwaitUserBeanFlow(private val await: Await<UserBean>) {
    suspend operator fun invoke(collector: FlowCollector<UserBean>) {
        collector.emit(await.await())
    }
}
