/*
 * Shows a centred popup with one text field under a title, prefilled with content and with custom
 * button labels. Confirm rejects an empty field by showing the title as a toast; otherwise it
 * closes the popup and passes the raw text to onConfirm.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import android.text.InputType
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogEditBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.toast

class EditDialog(
    context: Context,
    private val title: String,
    private val content: String = "",
    private val inputType: Int = InputType.TYPE_CLASS_TEXT,
    private val cancelTxt: String = "取消",
    private val confirmTxt: String = "确认",
    private val hasCancel: Boolean = true,
    private val onCancel: () -> Unit = {},
    private val onConfirm: (content: String) -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit
    }

    private lateinit var binding: DialogEditBinding

    override fun onCreate() {
        super.onCreate()
        binding = DialogEditBinding.bind(contentView)
        binding.tvTitle.text = title
        binding.tvCancel.text = cancelTxt
        binding.tvConfirm.text = confirmTxt
        binding.etContent.setText(content)
        // Only 2, the value of InputType.TYPE_CLASS_NUMBER, changes the field; any other value
        // keeps the layout's own input type.
        if (inputType == 2) {
            binding.etContent.inputType = InputType.TYPE_CLASS_NUMBER
        }
        // With hasCancel false, the cancel button is gone and only confirm can close the popup.
        binding.tvCancel.visibleOrGone(hasCancel)
        binding.tvCancel.clickWithTrigger {
            dismiss()
            onCancel.invoke()
        }
        binding.tvConfirm.clickWithTrigger {
            // The text is not trimmed, so input made only of spaces is accepted.
            if (binding.etContent.text.toString().isEmpty()) {
                title.toast()
                return@clickWithTrigger
            }
            dismiss()
            onConfirm.invoke(binding.etContent.text.toString())
        }
    }
}
