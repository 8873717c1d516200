/*
 * Turns a failed DeviceBaoxianBean request into an Error state on the view model's
 * deviceBaoxianData, built from the throwable's code and msg.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.DeviceBaoxianBean
import kotlinx.coroutines.flow.FlowCollector

class DeviceBaoxianBeanErrorHandler(
    private val viewModel: DeviceListViewModel
) {
    fun handle(collector: FlowCollector<DeviceBaoxianBean>, e: Throwable) {
        val msg = e.msg  // 异常信息
        val code = e.code  // 请求失败code
        // Replaces whatever state was set before, such as Loading.
        viewModel.deviceBaoxianData.value = StateData.Error(code, msg)
    }
}
