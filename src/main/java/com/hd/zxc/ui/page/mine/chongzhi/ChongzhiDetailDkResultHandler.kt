/*
 * Result handler for a launched screen. On code 200 it copies the coupon id and two price strings
 * from the returned Intent into the activity. It then shows them in tvDk and asks the view model
 * to price the deduction against the product's payPrice.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import android.content.Intent
import kotlin.jvm.internal.Lambda

class ChongzhiDetailDkResultHandler(private val activity: ChongzhiDetailActivity) : Lambda<Unit>(2),
    (Int, Intent?) -> Unit {
    override fun invoke(code: Int, data: Intent?) {
        if(code == 200){
            data?.apply {
                // A missing extra makes getStringExtra return null, and toString then stores the
                // text "null" instead of failing.
                activity.couponId = getStringExtra("id").toString()
                activity.volumePrice = getStringExtra("volumePrice").toString()
                activity.volumeAvailablePrice = getStringExtra("volumeAvailablePrice").toString()
                activity.binding.tvDk.text = activity.volumePrice + "元购物卷,可使用余额" + activity.volumeAvailablePrice + "元"
                activity.vm.couponDKPrice("id" to activity.couponId, "payprice" to activity.chongzhiProductBean.payPrice)
            }
        }
    }

}
