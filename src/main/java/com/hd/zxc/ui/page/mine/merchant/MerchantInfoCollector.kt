/*
 * Receives each MerchantBean from a flow and posts it into merchantInfoData as StateData.Success.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.state.StateData
import com.hd.zxc.bean.MerchantBean
import kotlinx.coroutines.flow.FlowCollector

class MerchantInfoCollector(private val viewModel: MerchantViewModel) : FlowCollector<MerchantBean> {
    override suspend fun emit(value: MerchantBean) {
        viewModel.merchantInfoData.value = StateData.Success(value)
    }
}
