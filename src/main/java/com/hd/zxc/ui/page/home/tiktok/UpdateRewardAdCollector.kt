/*
 * Publishes each emitted value as Success on updateRewardAdShowOrClickData; the cast throws
 * ClassCastException for any value that is not an AppVersionBean, including null.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.FlowCollector

class UpdateRewardAdCollector(private val model: HomeTopViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as AppVersionBean
        model.updateRewardAdShowOrClickData.value = StateData.Success(value)
    }
}
