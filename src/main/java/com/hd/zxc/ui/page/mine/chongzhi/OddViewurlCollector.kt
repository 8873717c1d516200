/*
 * Flow collector that posts each CommonBean it receives to the view model's getOddViewurlData as
 * StateData.Success, with no checks and no error handling.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.CommonBean
import kotlinx.coroutines.flow.FlowCollector

class OddViewurlCollector(private val model: VipPayViewModel): FlowCollector<CommonBean> {
    override suspend fun emit(value: CommonBean) {
        // 请求成功
        model.getOddViewurlData.value = StateData.Success(value)
    }
}
