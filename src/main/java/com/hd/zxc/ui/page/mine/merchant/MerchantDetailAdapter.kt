/*
 * Binds each merchant detail record to a list row. It fills the shared user fields (avatar,
 * number, uid, creation time, name, phone) and then shows one of four detail sections, chosen by
 * the record's own state.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.MerchantDetailBean
import com.hd.zxc.databinding.ItemMerchantDetailBinding
import com.hd.zxc.utils.ktx.loadCircleImg
import com.mufeng.androidutilsktx.ktx.visibleOrGone

class MerchantDetailAdapter(data: MutableList<MerchantDetailBean>) :
    BaseBindingQuickAdapter<MerchantDetailBean, ItemMerchantDetailBinding>(-1, data) {

    override fun convert(holder: BaseBindingHolder, item: MerchantDetailBean) {
        val binding = holder.getViewBinding<ItemMerchantDetailBinding>()
        binding.run {
            ivHeader.loadCircleImg(item.headUrl)
            tvNo.text = item.num
            uid.text = "用户id:${item.uid}"
            createTime.text = item.createTime
            name.text = "用户名称:${item.name}"
            phone.text = "手机号:${item.phone}"

            // Each branch shows one section and explicitly hides the other three, because recycled
            // rows keep the visibility set by an earlier item. A state outside 1 to 4 changes none
            // of the four sections.
            when (item.state) {
                1 -> {
                    lltNum.visibleOrGone(true)
                    lltPayNum.visibleOrGone(false)
                    lltVipNum.visibleOrGone(false)
                    lltJiaNum.visibleOrGone(false)

                    // Only ieNum equal to 1 counts as valid; 0 or any other value shows the
                    // invalid text. The same rule applies to ieVip and ieFormal below.
                    ieNum.text = "是否有效：${if (item.ieNum == 1) "有效用户" else "无效用户"}"
                }
                2 -> {
                    lltNum.visibleOrGone(false)
                    lltPayNum.visibleOrGone(true)
                    lltVipNum.visibleOrGone(false)
                    lltJiaNum.visibleOrGone(false)

                    // Both amounts are inserted exactly as stored, followed by the yuan unit, with
                    // no formatting or rounding.
                    effectivePrice.text = "支付查询有效总金额:${item.effectivePrice}元"
                    invalidPrice.text = "支付查询无效总金额:${item.invalidPrice}元"
                }
                3 -> {
                    lltNum.visibleOrGone(false)
                    lltPayNum.visibleOrGone(false)
                    lltVipNum.visibleOrGone(true)
                    lltJiaNum.visibleOrGone(false)

                    ieVip.text = "是否有效Vip：${if (item.ieVip == 1) "有效Vip" else "无效Vip"}"
                }
                4 -> {
                    lltNum.visibleOrGone(false)
                    lltPayNum.visibleOrGone(false)
                    lltVipNum.visibleOrGone(false)
                    lltJiaNum.visibleOrGone(true)

                    ieFormal.text = "是否有效加盟：${if (item.ieFormal == 1) "有效加盟" else "无效加盟"}"
                    payPrice.text = "加盟金额:${item.payPrice}元"
                }
            }
        }
    }
}
