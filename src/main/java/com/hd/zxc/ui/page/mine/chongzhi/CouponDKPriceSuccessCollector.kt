/*
 * A collector that posts each received CouponDKBean to couponDKPriceData as Success; a later
 * emission overwrites the earlier one.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.CouponDKBean
import kotlinx.coroutines.flow.FlowCollector

class CouponDKPriceSuccessCollector(private val model: ChongzhiDetailViewModel) :
    FlowCollector<CouponDKBean> {
    override suspend fun emit(value: CouponDKBean) {
        model.couponDKPriceData.value = StateData.Success(value)
    }

}
