/*
 * Suspends on the RxHttp Await for a single AppVersionBean and emits it to the collecting flow;
 * exceptions from await propagate to that flow.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

@PublishedApi
internal class UpdateRewardAdShowOrClickFetcher constructor(
    private val await: Await<AppVersionBean>
) {
    suspend fun FlowCollector<AppVersionBean>.fetch() {
        val package_bean = await.await()
        emit(package_bean)
    }
}
