/*
 * Centered popup that shows rights text and an image loaded from shareCodeUrl, with two buttons
 * that share a capture of rltView through LiveShareUtils. flag 0 selects the partner wording for
 * the title and share message, and any other value selects the other wording.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogPartner998ShareBinding
import com.hd.zxc.utils.LiveShareUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.load

/**
 * @description  公信查合伙人权益/合作商权益分享(0-合伙人，其他-合作商)
 */
class Partner998ShareDialog(
    context: Context,
    val flag: Int,
    val shareCodeUrl: String,
    val shareContent: String
) : CenterPopupView(context) {

    private lateinit var binding: DialogPartner998ShareBinding

    override fun getImplLayoutId() = R.layout.dialog_partner_998_share

    override fun onCreate() {
        super.onCreate()

        binding = DialogPartner998ShareBinding.bind(contentView)

        binding.tv998Rights.text = shareContent

        // The default logo resource is passed for both fallback drawables.
        binding.ivCode.load(shareCodeUrl, R.mipmap.ic_default_logo, R.mipmap.ic_default_logo)

        // The view is captured at click time, so the share holds whatever image has loaded by
        // then. Both share buttons differ only in the "1" or "2" argument.
        binding.tvShare.clickWithTrigger {
            val shareMsg = if (flag == 0) "公信查合伙人计划" else "公信查合作商计划"
            LiveShareUtils.shareWXImage(context, "1", shareMsg, LiveShareUtils.shareViewToWX(binding.rltView))
        }
        binding.tvShareCircle.clickWithTrigger {
            val shareMsg = if (flag == 0) "公信查合伙人计划" else "公信查合作商计划"
            LiveShareUtils.shareWXImage(context, "2", shareMsg, LiveShareUtils.shareViewToWX(binding.rltView))
        }
        binding.tvClose.clickWithTrigger { dismiss() }

        // Same flag rule as the share messages: 0 gives the partner title, anything else the other
        // title.
        binding.tvRightsTitle.text = if (flag == 0) "公信查合伙人权益" else "公信查合作商权益"
    }
}
