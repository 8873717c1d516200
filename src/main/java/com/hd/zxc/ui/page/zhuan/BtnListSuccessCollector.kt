/*
 * Collects an already-parsed ZhuanBean list and posts it as a Success state on the view model's
 * btnListData.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ZhuanBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 成功回调处理
 */
class BtnListSuccessCollector(private val viewModel: ZhuanViewModel) : FlowCollector<List<ZhuanBean>> {
    override suspend fun emit(value: List<ZhuanBean>) {
        viewModel.btnListData.value = StateData.Success(value)
    }
}
