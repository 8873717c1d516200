/*
 * Start hook for the String flow that sets marrageData to Loading before the reply arrives.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend operator fun FlowCollector<String>.invoke(model: ImproveSignInfoViewModel) {
  model.marrageData.value = StateData.Loading
 }
