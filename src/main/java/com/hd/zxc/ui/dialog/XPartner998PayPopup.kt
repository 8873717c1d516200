/*
 * Shows a centered notice about buying VIP membership, with the app's name placed in both the
 * title and a colored HTML paragraph. Each of the two buttons calls the matching DialogDelegate
 * method and then dismisses the popup, so the delegate runs before the popup closes.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import com.hd.zxc.R
import com.hd.zxc.databinding.XpoPartner998PayBinding
import com.lxj.xpopup.core.CenterPopupView

class XPartner998PayPopup(context: Context, var delegate: DialogDelegate) : CenterPopupView(context) {
    interface DialogDelegate {
        fun onSubmit()
        fun onCancel()
    }

    override fun getImplLayoutId(): Int = R.layout.xpo_partner_998_pay

    private lateinit var binding: XpoPartner998PayBinding

    override fun initPopupContent() {
        super.initPopupContent()
        binding = XpoPartner998PayBinding.bind(contentView)
        binding.tvContent.text = context.getString(R.string.app_name) + "VIP会员购买须知"
        val builder = SpannableStringBuilder()
        val nei = "<font color='#8a8a8a'>为了更好的保障您的权益，请您认真阅读</font><font color='#FF0000'>《${context.getString(R.string.app_name)}VIP会员购买协议》</font>, <font color='#8a8a8a'>的全部内容，同意并接受全部条款后开始使用我们的产品和服务。</font>"
        // The fromHtml overload that takes a flag exists only from API 24. Older devices use the
        // single-argument form, and the legacy flag matches that form's behavior.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvNum3.text = Html.fromHtml(nei, Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.tvNum3.text = Html.fromHtml(nei)
        }
        binding.tvKnow.setOnClickListener {
            delegate.onSubmit()
            dismiss()
        }
        binding.tvReject.setOnClickListener {
            delegate.onCancel()
            dismiss()
        }
    }
}
