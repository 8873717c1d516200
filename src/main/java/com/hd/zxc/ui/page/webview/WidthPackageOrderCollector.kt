/*
 * Flow collector that posts each emitted order bean as Success to
 * model.createOrderWidthPackageData.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean
import kotlinx.coroutines.flow.FlowCollector

// 自定义的 FlowCollector 实现类
class WidthPackageOrderCollector(private val model: BigDBH5Model) : FlowCollector<ChongzhiOrderBean> {
    override suspend fun emit(value: ChongzhiOrderBean) {
        model.createOrderWidthPackageData.value = StateData.Success(value)
    }
}
