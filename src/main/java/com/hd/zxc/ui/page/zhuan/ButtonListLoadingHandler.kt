/*
 * Sets the view model's button list state to Loading when a request starts. It is an operator
 * invoke, so an instance can be called like a function with the flow's collector.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ZhuanNativeListBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 转按钮列表加载处理器类
 * @param model 转视图模型实例
 */
class ButtonListLoadingHandler(private val model: ZhuanViewModel) {
    /**
     * 处理请求开始时的加载状态
     * @param collector 结果收集器
     */
    suspend operator fun invoke(collector: FlowCollector<ZhuanNativeListBean>) {
        model.buttonListData.value = StateData.Loading
    }
}
