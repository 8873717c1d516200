/*
 * Stores each parsed JTKActParentBean as a Success state in the given ZhuanViewModel's
 * jtkActListData.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData
import com.hd.zxc.bean.JTKActParentBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求成功后写入成功状态
 */
class JtkActListCollector(private val model: ZhuanViewModel) :
    FlowCollector<JTKActParentBean> {
    override suspend fun emit(value: JTKActParentBean) {
        model.jtkActListData.value = StateData.Success(value)
    }
}
