/*
 * Suspends on the typed request and emits the returned UserBean to the collector, once per
 * invocation.
 */
package com.hd.zxc.ui.page.mine

import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class GetUserNewUserBeanFlow(private val await: Await<UserBean>) {
    suspend operator fun invoke(collector: FlowCollector<UserBean>){
        collector.emit(await.await())
    }
}
