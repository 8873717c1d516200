/*
 * Puts the model's bank-card-list state into Loading.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData

/**
 * 银行卡列表加载状态处理
 * 设置获取银行卡列表的加载状态
 */
internal fun bankCardListLoading(model: GoldDetailViewModel) {
    model.getBankCardListData.value = StateData.Loading
}
