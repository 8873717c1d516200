/*
 * Posts each AdChannelBean, including null, emitted by a share-code flow to updateShareCodeData as
 * Success; it posts no Loading or Error.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.state.StateData
import com.hd.zxc.bean.AdChannelBean
import kotlinx.coroutines.flow.FlowCollector

class ShareCodeCollector(
    private val viewModel: MineViewModel
) : FlowCollector<AdChannelBean?> {
    override suspend fun emit(value: AdChannelBean?) {
        // 成功处理
        viewModel.updateShareCodeData.value = StateData.Success(value)
    }
}
