/*
 * Receives lists of CommonBean items and writes each list to the view model's dictTypeData as a
 * success state.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.CommonBean
import kotlinx.coroutines.flow.FlowCollector

class DictTypeCollector(private val model: ImproveSignInfoViewModel) : FlowCollector<List<CommonBean?>>{
    override suspend fun emit(value: List<CommonBean?>) {
        model.dictTypeData.value = StateData.Success(value)
    }
}
