/*
 * Posts the exception's code and message as an Error state on the view model's button list. The
 * signature also takes the request flow's collector, so this fits a flow's error callback.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.ZhuanNativeListBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 转按钮列表错误处理器类
 * @param model 转视图模型实例
 */
class ButtonListFlowErrorHandler(private val model: ZhuanViewModel) {
    /**
     * 处理请求过程中发生的异常
     * @param collector 结果收集器
     * @param e 异常信息
     */
    fun handle(collector: FlowCollector<ZhuanNativeListBean>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        model.buttonListData.value = StateData.Error(code, msg)
    }
}
