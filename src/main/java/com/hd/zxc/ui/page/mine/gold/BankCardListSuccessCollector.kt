/*
 * Receives a bank-card list already parsed upstream and publishes it unchanged as Success on the
 * model's getBankCardListData.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import com.hd.zxc.bean.BankCardItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * 银行卡列表成功收集器
 * 处理获取银行卡列表的成功响应
 */
internal class BankCardListSuccessCollector(private val model: GoldDetailViewModel) : FlowCollector<List<BankCardItem>> {
    override suspend fun emit(value: List<BankCardItem>) {
        model.getBankCardListData.value = StateData.Success(value)
    }
}
