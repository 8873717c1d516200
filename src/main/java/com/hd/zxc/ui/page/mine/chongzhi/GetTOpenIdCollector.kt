/*
 * Collects String emissions from a flow and posts each one as Success into the view model's
 * getTOpenIdData.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class GetTOpenIdCollector(private val model: ImproveSignInfoViewModel) :FlowCollector<String> {
    override suspend fun emit(value: String) {
        model.getTOpenIdData.value = StateData.Success(value)
    }

}
