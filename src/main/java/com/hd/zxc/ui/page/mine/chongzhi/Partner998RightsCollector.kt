/*
 * Final step of the partner998 rights share flow: each string it receives becomes a Success in
 * partner998RightsShareData and replaces the previous state.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将权益分享结果以成功状态写入 partner998RightsShareData
 *
 */
internal class Partner998RightsCollector(
    private val model: VipPayViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        model.partner998RightsShareData.value = StateData.Success(value)
    }
}
