package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * payBack 收集者
 */
class PayBackCollector (private val model: MerchantViewModel): FlowCollector<ChongzhiOrderBean> {
    /**
     * Each emitted order becomes a Success; this collector never sets Loading or Error.
     */
    override suspend fun emit(value: ChongzhiOrderBean) {
        model.payBackData.value = StateData.Success(value)
    }

}
