/*
 * Publishes each already-parsed JinDouDKBean as StateData.Success on jindouDKInfoData, with no
 * JSON parsing or decryption, unlike JindouDKInfoCollector.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector

class JindouDKInfoSuccessCollector(
    private val model: VipPayViewModel
) : FlowCollector<JinDouDKBean> {
    override suspend fun emit(value: JinDouDKBean) {
        model.jindouDKInfoData.value = StateData.Success(value)
    }
}
