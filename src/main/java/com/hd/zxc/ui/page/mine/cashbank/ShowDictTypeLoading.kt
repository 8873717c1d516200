/*
 * Sets the given model's dictTypeData to Loading; nothing is emitted.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.showDictTypeLoading(model: AddCashBankViewModel) {
    model.dictTypeData.value = StateData.Loading
}
