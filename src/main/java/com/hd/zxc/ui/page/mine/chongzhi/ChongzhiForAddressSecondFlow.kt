/*
 * Suspends on the RxHttp Await and emits its single String result to this collector.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * @describe 充值列表之详细充值之Flow
 */
internal suspend fun FlowCollector<String>.chongzhiForAddressSecondFlow(await: Await<String>) {
    emit(await.await())
}
