/*
 * Shows a centered consent notice in which two bracketed agreement titles are red and tappable,
 * and each title opens AgreementActivity with its own type value. The spans sit at fixed character
 * offsets. The buttons call the delegate and then dismiss the popup.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.hd.zxc.R
import com.hd.zxc.databinding.XpoPrivateBinding
import com.hd.zxc.ui.page.webview.AgreementActivity
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.fillIntentArguments

class XPrivatePopup(context: Context, var delegate: DialogDelegate) : CenterPopupView(context) {
    interface DialogDelegate {
        fun onSubmit()
        fun onCancel()
    }

    override fun getImplLayoutId(): Int = R.layout.xpo_private

    private lateinit var binding: XpoPrivateBinding

    override fun initPopupContent() {
        super.initPopupContent()
        binding = XpoPrivateBinding.bind(contentView)
        val builder = SpannableStringBuilder()
        builder.append("为了更好的保障您的权益，请您认真阅读《用户协议》和《隐私协议》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。")
        // The offsets count characters in the sentence above. Index 18 is the first 《 and the end
        // index 24 is exclusive, so 18..24 covers 《用户协议》 and 25..31 covers the second title. Any
        // edit to the sentence shifts these, so both pairs here and below must be updated.
        builder.setSpan(getSpan(1), 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(getSpan(2), 25, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val onePart = ForegroundColorSpan(Color.parseColor("#FF0909"))
        val twoPart = ForegroundColorSpan(Color.parseColor("#FF0909"))

        builder.setSpan(onePart, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(twoPart, 25, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod, the TextView does not send taps to ClickableSpan, so
        // touching the titles would do nothing.
        binding.tvNum3.movementMethod = LinkMovementMethod.getInstance()
        binding.tvNum3.text = builder

        binding.tvKnow.setOnClickListener {
            delegate.onSubmit()
            dismiss()
        }
        binding.tvReject.setOnClickListener {
            delegate.onCancel()
            dismiss()
        }
    }

    // 1: user agreement (type 4), 2: privacy agreement (type 5)
    private fun getSpan(int: Int) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Any other argument returns without starting an activity.
            val type = when (int) {
                1 -> 4
                2 -> 5
                else -> return
            }
            val intent = Intent(context, AgreementActivity::class.java).fillIntentArguments("type" to type)
            // A context that is not an activity has no task to join, so starting an activity from
            // it needs NEW_TASK.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
