/*
 * Handles errors for the raw-string flow: any throwable becomes an Error state on myJindouData,
 * with the code and message taken from it, as the JinDouDKBean handler does.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class MyJindouStringCatch(
    private val viewModel: PackageTimesViewModel,
) {
    suspend fun FlowCollector<String>.invoke(e: Throwable) {
        val msg: String = e.msg // 错误信息
        val code: String = e.code // 错误码
        viewModel.myJindouData.value = StateData.Error(code, msg) // 更新错误状态
    }
}
