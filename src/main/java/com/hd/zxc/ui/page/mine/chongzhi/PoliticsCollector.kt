package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.CommonBean
import kotlinx.coroutines.flow.FlowCollector

internal class PoliticsCollector(val model: ImproveSignInfoViewModel) : FlowCollector<Any?> {
    /**
     * Collects the value emitted by the upstream.
     *
     * @param value the emitted value.
     */
    override suspend fun emit(value: Any?) {

        // A value that is not a List throws ClassCastException here; element types are not
        // checked.
        val list = value as List<CommonBean>
        model.politicsData.value = StateData.Success(list)
    }
}
