/*
 * Sets merchantDetailData to Loading. The receiving flow collector itself is not used.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/** 显示加载 */
suspend fun FlowCollector<String>.showLoading(model: MerchantViewModel) {
    model.merchantDetailData.value = StateData.Loading
}
