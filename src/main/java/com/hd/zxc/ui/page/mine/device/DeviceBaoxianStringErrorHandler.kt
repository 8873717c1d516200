/*
 * Same error mapping as for DeviceBaoxianBean, but for a flow of String: the code and msg read
 * from the throwable become an Error on deviceBaoxianData.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class DeviceBaoxianStringErrorHandler(
    private val viewModel: DeviceListViewModel
) {
    
    fun handle(collector: FlowCollector<String>, e: Throwable) {
        val msg = e.msg  // 异常信息
        val code = e.code  // 请求失败code
        viewModel.deviceBaoxianData.value = StateData.Error(code, msg)
    }
}
