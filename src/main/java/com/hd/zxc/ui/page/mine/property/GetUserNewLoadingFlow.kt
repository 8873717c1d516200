/*
 * Start action shaped like Flow onStart: it ignores the collector and sets getUserNewData to
 * Loading.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求加载中
 */
class GetUserNewLoadingFlow(private val model: QianbaoViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        model.getUserNewData.value = StateData.Loading
    }
}
