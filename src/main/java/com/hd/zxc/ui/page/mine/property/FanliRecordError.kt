/*
 * Turns a failed fetch's throwable, through its code and msg extensions, into an Error state on
 * getFanliRecordData.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

/**
 * Description: 加密数据处理器 - 错误处理
 */
class FanliRecordError(private val viewModel: QianbaoViewModel) {
    operator fun invoke(e: Throwable) {
        val msg = e.msg
        val code = e.code
        viewModel.getFanliRecordData.value = StateData.Error(code, msg)
    }
}
