/*
 * Handles errors for the JinDouDKBean flow: any thrown failure becomes an Error state on the view
 * model's myJindouData, carrying the code and message read from the throwable.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector

class MyJindouBeanCatch(
    private val viewModel: PackageTimesViewModel,
) {
    suspend fun FlowCollector<JinDouDKBean>.invoke(e: Throwable) {
        val msg: String = e.msg  // 错误信息
        val code: String = e.code  // 错误码

        // 业务错误信息提示
        viewModel.myJindouData.value = StateData.Error(code, msg)
    }
}
