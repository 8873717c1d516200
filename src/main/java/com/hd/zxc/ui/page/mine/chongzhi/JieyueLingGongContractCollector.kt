/*
 * A flow collector that marks the contract request successful by storing each emitted string as
 * StateData.Success.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class JieyueLingGongContractCollector(private val model: VipPayViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        model.jieyueLingGongContractData.value = StateData.Success(value)
    }
}
