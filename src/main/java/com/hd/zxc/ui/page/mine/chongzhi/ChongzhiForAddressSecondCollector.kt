/*
 * Writes each list of province beans it receives into chongzhiForAddressSecondData on the given
 * view model, wrapped as a Success state.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiAddressProvinceBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * @describe 充值列表之详细充值Collector
 */
class ChongzhiForAddressSecondCollector(private val model: ChongzhiDetailViewModel) :
    FlowCollector<List<ChongzhiAddressProvinceBean>> {
    override suspend fun emit(value: List<ChongzhiAddressProvinceBean>) {
        model.chongzhiForAddressSecondData.value = StateData.Success(value)
    }
}
