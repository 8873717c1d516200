/*
 * Turns a thrown exception into an error state on the view model's button list, using the code and
 * message extracted from the exception.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

/**
 * 转按钮列表错误处理处理器类
 * @param model 转视图模型实例
 */
class ButtonListErrorHandler(private val model: ZhuanViewModel) {
    /**
     * 处理请求过程中发生的异常
     * @param e 异常信息
     */
    fun handle(e: Throwable) {
        val msg = e.msg
        val code = e.code
        model.buttonListData.value = StateData.Error(code, msg)
    }
}
