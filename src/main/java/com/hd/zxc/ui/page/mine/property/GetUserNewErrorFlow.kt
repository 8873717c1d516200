/*
 * Error handler shaped like a Flow catch action: it ignores the collector and sets getUserNewData
 * to Error with the throwable's code and msg.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求发生错误
 */
class GetUserNewErrorFlow(private val model: QianbaoViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        model.getUserNewData.value = StateData.Error(e.code, e.msg)
    }
}
