/*
 * Binds each person record to a row: a circular head image, the number, the nickname, user name
 * and time with their labels, the phone, and a text label picked from the record's numeric flag.
 * Each bind rewrites every field, including the flag label. A recycled row therefore never keeps
 * text from an earlier record.
 */
package com.hd.zxc.ui.page.fans

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.MySharePersonListBean
import com.hd.zxc.databinding.ItemMySharePersonListBinding
import com.hd.zxc.utils.ktx.loadCircleImg

class MySharePersonListAdapter(data: MutableList<MySharePersonListBean>) :
    BaseBindingQuickAdapter<MySharePersonListBean, ItemMySharePersonListBinding>(-1, data) {

    override fun convert(holder: BaseBindingHolder, item: MySharePersonListBean) {
        holder.viewBinding.apply {
            ivHead.loadCircleImg(item.headUrl)
            tvNo.text = item.num
            tvName.text = "昵称:${item.nickName}"
            // Null or blank names fall back to "无", so a name of "  " shows as "用户名:无".
            tvNickName.text = "用户名:${item.name.takeIf { !it.isNullOrBlank() } ?: "无"}"
            tvTime.text = "时间:${item.createTime}"
            // The phone is shown as given, without a label prefix like the fields above.
            tvPhone.text = item.phone
            // Flags without a branch (5, 6 or above 11) clear tvFlag's text.
            // Flag 2 sets it empty.
            when (item.flag) {
                0 -> {
                    tvFlag.text = "普通会员"
                }
                1 -> {
                    tvFlag.text = "永久合伙人"
                }
                2 -> {
                    tvFlag.text = ""
                }
                3 -> {
                    tvFlag.text = "合作商"
                }
                4 -> {
                    tvFlag.text = "联营商"
                }
                7 -> {
                    tvFlag.text = "投资商的永久合伙人"
                }
                8 -> {
                    tvFlag.text = "发展新用户升级的合伙人"
                }
                9 -> {
                    tvFlag.text = "发展新用户升级的永久合伙人"
                }
                10 -> {
                    tvFlag.text = "系统赠送的永久合伙人"
                }
                11 -> {
                    tvFlag.text = "投资商"
                }
                else -> {
                    tvFlag.text = ""
                }
            }
        }
    }
}
