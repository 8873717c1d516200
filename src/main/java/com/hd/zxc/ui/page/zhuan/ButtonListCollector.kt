/*
 * Publishes each emitted ZhuanNativeListBean into the view model's buttonListData as
 * StateData.Success, so it acts as the success sink.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ZhuanNativeListBean
import kotlinx.coroutines.flow.FlowCollector

class ButtonListCollector(
    private val viewModel: ZhuanViewModel
) : FlowCollector<ZhuanNativeListBean> {
    override suspend fun emit(value: ZhuanNativeListBean) {
        // 请求成功
        viewModel.buttonListData.value = StateData.Success(value)
    }
}
