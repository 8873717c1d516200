/*
 * Collector for the unencrypted address path: each emitted province list replaces
 * chongzhiForAddressData with a Success state.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiAddressProvinceBean
import kotlinx.coroutines.flow.FlowCollector

class ChongzhiForAddressSuccessCollector(private val model: ChongzhiDetailViewModel) : FlowCollector<List<ChongzhiAddressProvinceBean>> {
    override suspend fun emit(value: List<ChongzhiAddressProvinceBean>) {
        model.chongzhiForAddressData.value = StateData.Success(value)
    }
}
