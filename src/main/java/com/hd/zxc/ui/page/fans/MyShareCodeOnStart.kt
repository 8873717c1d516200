/*
 * Start hook: sets myShareCodeData to StateData.Loading before any value or error arrives.
 */
package com.hd.zxc.ui.page.fans

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 *@Description: 我的分享码
 */
suspend fun FlowCollector<String>.merchantYearNewCountOnStart(model: MySharePersonListViewModel) {
    model.myShareCodeData.value = StateData.Loading
}
