/*
 * A centered popup that shows a title, an HTML body in a WebView and up to two buttons. All setup
 * runs in onCreate once the layout is inflated, and each button dismisses the popup before running
 * its callback.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogConfirmWebBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.visibleOrGone

class ConfirmWebDialog(context: Context,
                       private val title: String,
                       private val content: String = "",
                       private val cancelTxt: String = "取消",
                       private val confirmTxt: String = "确认",
                       private val hasCancel: Boolean = true,
                       private val onCancel: () -> Unit = {},
                       private val onConfirm: () -> Unit) : CenterPopupView(context) {
    private lateinit var binding: DialogConfirmWebBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_confirm_web

    override fun onCreate() {
        super.onCreate()
        binding = DialogConfirmWebBinding.bind(contentView)
        binding.tvTitle.text = title
        // With a null base URL the content string is rendered as HTML in UTF-8, so the default
        // empty content gives a blank page.
        binding.webContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        binding.tvCancel.text = cancelTxt
        binding.tvConfirm.text = confirmTxt
        // When hasCancel is false the cancel button is gone entirely, leaving only confirm.
        binding.tvCancel.visibleOrGone(hasCancel)
        binding.tvCancel.clickWithTrigger {
            dismiss()
            onCancel()
        }
        binding.tvConfirm.clickWithTrigger {
            dismiss()
            onConfirm()
        }
    }
}
