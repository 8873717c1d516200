/*
 * Sets the view model's getOddjobsData LiveData to Loading and emits nothing to this user
 * collector.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import com.hd.zxc.bean.LingUser
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<LingUser>.emitLoadingUser(model: MinePropertyViewModel) {
    model.getOddjobsData.value= StateData.Loading
}
