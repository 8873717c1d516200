package com.hd.zxc.ui.page.mine

import com.hd.libs.state.StateData
import com.hd.zxc.bean.PantnerBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns every emitted PantnerBean into Success on getPartnersData.
 */
class PartnersCollector(private val model: MineViewModel) : FlowCollector<PantnerBean>
{
    override suspend fun emit(value: PantnerBean)
    {
        model.getPartnersData.value = StateData.Success(value)
    }
}
