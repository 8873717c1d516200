/*
 * Catch handler for the share-code request: any thrown error becomes StateData.Error in
 * myShareCodeData.
 */
package com.hd.zxc.ui.page.fans

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 *@Description: 我的分享码
 */
suspend fun FlowCollector<String>.merchantYearNewCountCatch(model: MySharePersonListViewModel, e: Throwable) {
    model.myShareCodeData.value = StateData.Error(e.code, e.msg)
}
