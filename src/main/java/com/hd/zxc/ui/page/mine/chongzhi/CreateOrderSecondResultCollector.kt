/*
 * Posts each already-parsed ChongzhiOrderBean to createOrderSecondData as Success without any
 * checks; failures are not handled here.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean
import kotlinx.coroutines.flow.FlowCollector

class CreateOrderSecondResultCollector(private val model: ChongzhiDetailViewModel) :
    FlowCollector<ChongzhiOrderBean> {
    override suspend fun emit(value: ChongzhiOrderBean) {
        model.createOrderSecondData.value = StateData.Success(value)
    }

}
