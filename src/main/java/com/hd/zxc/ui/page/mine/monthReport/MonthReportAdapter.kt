/*
 * Fills one report row from a MonthReportBean. It writes each amount as text ending in 元, maps the
 * numeric settle type to a label, shows the balance row only when the balance is a real number,
 * and sets the settlement button's visibility, style and text from the settle state.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.R
import com.hd.zxc.bean.MonthReportBean
import com.hd.zxc.databinding.ItemMonthReportBinding
import com.mufeng.androidutilsktx.ktx.visibleOrGone

class MonthReportAdapter(data: List<MonthReportBean>) :
    BaseBindingQuickAdapter<MonthReportBean, ItemMonthReportBinding>(-1, data) {
    override fun convert(holder: BaseBindingHolder, item: MonthReportBean) {
        val viewBinding = holder.getViewBinding() as ItemMonthReportBinding
        viewBinding.run {
            timeSlice.text = "月份:${item.timeSlice}"
            orderUnique.text = item.orderUnique.toString()
            shMid.text = "商户号:${item.shMid}"
            shUid.text = "商户ID:${item.shUid}"

            // Unknown settle types leave the text unchanged
            when (item.settleType) {
                5 -> settleType.text = "商户支付订单结算"
                6 -> settleType.text = "套餐支付订单结算"
                7 -> settleType.text = "会员订单结算"
                8 -> settleType.text = "次数套餐结算"
                9 -> settleType.text = "申请加盟费结算"
            }
            // Only the payment, net profit and upstream commission amounts carry a label in their
            // text; the other amounts are bare values with the 元 suffix.
            payPrice.text = "支付金额:${item.payPrice}元"
            payRatePrice.text = "${item.payRatePrice}元"
            taxRatePrice.text = "${item.taxRatePrice}元"

            shareRatePrice.text = "${item.shareRatePrice}元"
            boleRatePrice.text = "${item.boleRatePrice}元"

            platformRatePrice.text = "${item.platformRatePrice}元"
            shPrice.text = "${item.shPrice}元"
            createTime.text = item.createTime.toString()
            netYieldPrice.text = "净利润:${item.netYieldPrice}元"
            nozzleRatePrice.text = "上游管道佣金:${item.nozzleRatePrice}元"

            // A NaN balance marks a missing value. The row is hidden and its text is left alone,
            // so a recycled row can keep old text while it is hidden.
            lltRmbBalance.visibleOrGone(!item.rmbBalance.isNaN())
            if (!item.rmbBalance.isNaN())
                rmbBalance.text = "${item.rmbBalance}元"

            // States 0 to 2 show the button, red for 0 and gray for 1 and 2, and state 3 hides it.
            // Any other value changes nothing, so a recycled row keeps the button from the item it
            // showed before.
            when (item.isSettle) {
                0 -> {
                    jsApply.visibleOrGone(true)
                    jsApply.setBackgroundResource(R.drawable.bg_btn_red_style)
                    jsApply.text = "申请结算"
                }

                1 -> {
                    jsApply.visibleOrGone(true)
                    jsApply.setBackgroundResource(R.drawable.bg_gray_corner_25)
                    jsApply.text = "已申请结算"
                }

                2 -> {
                    jsApply.visibleOrGone(true)
                    jsApply.setBackgroundResource(R.drawable.bg_gray_corner_25)
                    jsApply.text = "不符合申请条件"
                }

                3 -> {
                    jsApply.visibleOrGone(false)
                }
            }


        }
    }
}
