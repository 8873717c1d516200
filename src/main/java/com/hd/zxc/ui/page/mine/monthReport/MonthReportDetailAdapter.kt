/*
 * Binds each month-report detail record into one list row through view binding. The tag field,
 * read on every bind, picks between two layouts: a full view with order state, settlement times
 * and a signed price, or a compact view with those rows hidden. Set tag before rows are bound,
 * because already-bound rows keep their old layout until they are rebound.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.R
import com.hd.zxc.bean.MonthReportDetailBean
import com.hd.zxc.databinding.ItemMonthReportDetailBinding
import com.mufeng.androidutilsktx.ktx.setTextColor as setTextColorRes
import com.mufeng.androidutilsktx.ktx.visibleOrGone

class MonthReportDetailAdapter(data: MutableList<MonthReportDetailBean>) :
    BaseBindingQuickAdapter<MonthReportDetailBean, ItemMonthReportDetailBinding>(-1, data) {

    /**
     * Defaults to -1, so any value other than 2 gives the compact layout.
     */
    var tag = -1

    override fun convert(
        holder: BaseBindingHolder,
        item: MonthReportDetailBean
    ) {
        val viewBinding = holder.viewBinding
        viewBinding.orderUnique.text = item.orderNo.toString()
        viewBinding.shMid.text = "商户号:${item.shMid}"
        viewBinding.shUid.text = "商户ID:${item.shUid}"

        // Settle types 5 to 9 each get a label; any other value clears the text so a reused row
        // drops its previous label.
        when (item.settleType) {
            5 -> viewBinding.settleType.text = "商户支付订单结算"
            6 -> viewBinding.settleType.text = "套餐支付订单结算"
            7 -> viewBinding.settleType.text = "会员订单结算"
            8 -> viewBinding.settleType.text = "次数套餐结算"
            9 -> viewBinding.settleType.text = "申请加盟费结算"
            else -> viewBinding.settleType.text = ""
        }

        viewBinding.remark.text = item.remark.toString()
        viewBinding.createTime.text = item.createTime.toString()

        // Order state and settlement times are only shown when tag is 2
        if (tag == 2) {
            viewBinding.orderState.visibleOrGone(true)
            viewBinding.lltJsTime.visibleOrGone(true)
            viewBinding.lltDaoTime.visibleOrGone(true)
            // State 1 gets the pending-account label; every other value, including 2, gets the
            // balance label.
            viewBinding.orderState.text = if (item.orderState == 1) {
                "已到待结算账号"
            } else {
                "结算到余额"
            }
            viewBinding.jsTime.text = item.jsTime
            viewBinding.daoTime.text = item.daoTime

            // A price of 12.5 shows as +12.5 in red for state 1 and as -12.5 in green for state 2;
            // other states leave the price view as it was.
            when (item.orderState) {
                1 -> {
                    viewBinding.price.text = "预计结算金: +${item.price}元"
                    viewBinding.price.setTextColorRes(R.color.red_f)
                }

                2 -> {
                    viewBinding.price.text = "预计结算金: -${item.price}元"
                    viewBinding.price.setTextColorRes(R.color.green)
                }
            }

        } else {

            // The compact layout always shows a positive red price, whatever the order state.
            viewBinding.orderState.visibleOrGone(false)
            viewBinding.lltJsTime.visibleOrGone(false)
            viewBinding.lltDaoTime.visibleOrGone(false)
            viewBinding.price.text = "预计结算金: +${item.price}元"
            viewBinding.price.setTextColorRes(R.color.red_f)
        }


    }
}
