/*
 * Flow start step: marks jtkActTransformData as Loading before the response arrives.
 */
package com.hd.zxc.ui.page.zhuan

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String?>.jtkActTransformOnStart(model: ZhuanViewModel) {
    model.jtkActTransformData.value = com.hd.libs.state.StateData.Loading
}
