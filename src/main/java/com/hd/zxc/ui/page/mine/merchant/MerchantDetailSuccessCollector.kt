/*
 * Receives merchant detail lists that were already parsed upstream and publishes each one
 * unchanged as a Success state.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.state.StateData
import com.hd.zxc.bean.MerchantDetailBean
import kotlinx.coroutines.flow.FlowCollector

/** 收集解析成功的列表 */
class MerchantDetailSuccessCollector(private val model: MerchantViewModel) :
    FlowCollector<List<MerchantDetailBean>> {
    override suspend fun emit(value: List<MerchantDetailBean>) {
        model.merchantDetailData.value = StateData.Success(value)
    }
}
