/*
 * A collector that publishes each emitted LingUser to the view model's oddjobs LiveData as a
 * Success state.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import com.hd.zxc.bean.LingUser
import kotlinx.coroutines.flow.FlowCollector

class OddjobsUserCollector(
    private val model: MinePropertyViewModel

): FlowCollector<LingUser> {
    override suspend fun emit(value: LingUser) { // 请求成功
        model.getOddjobsData.value = StateData.Success(value)
    }

}
