/*
 * Builds an onStart action that posts Loading to myJindouData.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun vipPayMyJindouLoading(model: VipPayViewModel): suspend FlowCollector<String>.() -> Unit = {
    model.myJindouData.value = StateData.Loading
}
