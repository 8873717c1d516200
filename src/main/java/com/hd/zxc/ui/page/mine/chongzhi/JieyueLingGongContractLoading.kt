/*
 * Sets jieyueLingGongContractData to Loading and emits nothing, which suits an onStart block on a
 * String flow.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.jieyueLingGongContractLoading(model: VipPayViewModel) {
    model.jieyueLingGongContractData.value = StateData.Loading
}
