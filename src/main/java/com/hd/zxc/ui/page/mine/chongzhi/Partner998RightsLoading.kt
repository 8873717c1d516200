/*
 * Builds an onStart action that sets partner998RightsShareData to Loading before the request's
 * single value arrives.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求开始时将 partner998RightsShareData 置为 Loading
 *
 */
internal fun partner998RightsLoading(model: VipPayViewModel): suspend FlowCollector<String>.() -> Unit {
    return {
        model.partner998RightsShareData.value = StateData.Loading
    }
}
