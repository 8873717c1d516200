/*
 * onStart action for the address request; it runs before the upstream body, so Loading is posted
 * before the response is awaited.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class ChongzhiForAddressOnStart(private val model: ChongzhiDetailViewModel) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        model.chongzhiForAddressData.value = StateData.Loading // 展示加载中Loading
    }
}
