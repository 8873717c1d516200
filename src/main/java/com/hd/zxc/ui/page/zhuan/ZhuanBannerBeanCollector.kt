/*
 * Flow collector that casts each emitted value to ZhuanBannerBean and posts it as Success into
 * zhuanBannerData.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ZhuanBannerBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * JSON解析成功处理
 */
class ZhuanBannerBeanCollector<T>(
    private val viewModel: ZhuanViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of any other type throws ClassCastException.
        val jsonResponse = value as ZhuanBannerBean

        viewModel.zhuanBannerData.value = StateData.Success(jsonResponse)
    }
}
