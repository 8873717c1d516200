/*
 * Shows a centered popup with a title, content rendered from HTML and a single confirm button,
 * which closes the popup and then runs the caller's callback.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import android.text.Html
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogNoticeBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger

class NoticeDialog(
    context: Context,
    private val title: String,
    private val content: String = "",
    private val confirmTxt: String,
    private val onConfirm: () -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: DialogNoticeBinding

    override fun getImplLayoutId() = R.layout.dialog_notice

    override fun onCreate() {
        super.onCreate()
        binding = DialogNoticeBinding.bind(contentView)

        binding.tvTitle.text = title
        // Content defaults to an empty string, which renders as empty text; the one-argument
        // fromHtml form is used on every API level.
        binding.tvContent.text = Html.fromHtml(content)

        binding.tvOk.text = confirmTxt
        // dismiss is called before onConfirm, so the callback runs while the popup is already
        // closing.
        binding.tvOk.clickWithTrigger {
            dismiss()
            onConfirm.invoke()
        }

    }
}
