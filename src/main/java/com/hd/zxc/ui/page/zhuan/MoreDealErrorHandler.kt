/*
 * Turns a Throwable into StateData.Error on moreDealData, using the code and msg extensions from
 * com.hd.libs.net.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

/**
 * 错误处理器：处理异常情况
 */
class MoreDealErrorHandler(
    private val viewModel: ZhuanViewModel
) {
    fun handle(e: Throwable) {
        val msg = e.msg
        val code = e.code
        viewModel.moreDealData.value = StateData.Error(code, msg)
    }
}
