/*
 * Returns an onStart action that sets the model's getOddjobsData to Loading before collection
 * begins.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun GetOddjobsOnStart(model: VipPayViewModel): suspend FlowCollector<String>.() -> Unit = { model.getOddjobsData.value = StateData.Loading }
