/*
 * Publishes each emitted partner value to the view model's partners state as Success, replacing
 * whatever state was there before.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.state.StateData
import com.hd.zxc.bean.PantnerBean
import kotlinx.coroutines.flow.FlowCollector

class PartnersCollector(private val model: LawViewModel) : FlowCollector<PantnerBean> {
    override suspend fun emit(value: PantnerBean) {
        model.getPartnersData.value = StateData.Success(value)
    }
}
