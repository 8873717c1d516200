/*
 * Collector for plain replies: each parsed JTKActTransformBean, null included, is posted unchanged
 * as Success on jtkActTransformData.
 */
package com.hd.zxc.ui.page.zhuan

import kotlinx.coroutines.flow.FlowCollector

/**
 * 未加密响应的收集器逻辑
 */
class JtkActTransformSuccessCollector(private val model: ZhuanViewModel) :
    FlowCollector<com.hd.zxc.bean.JTKActTransformBean?> {
     override suspend fun emit(value: com.hd.zxc.bean.JTKActTransformBean?) {
        val data: com.hd.zxc.bean.JTKActTransformBean? = value
        model.jtkActTransformData.value = com.hd.libs.state.StateData.Success(data)
    }
}
