/*
 * Sets userLoginWXData on the given model to Loading, emitting nothing downstream.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.userLoginWXOnStart(model: BigDBH5Model) {
	model.userLoginWXData.value = StateData.Loading
}
