/*
 * Centered popup that collects a phone number and passes the trimmed text to onConfirm, while
 * cancel just dismisses it without any callback.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogChildAccountBindBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.utils.toast

class ChildAccountBindDialog(
    context: Context,
    private val onConfirm: (String) -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: DialogChildAccountBindBinding

    override fun getImplLayoutId() = R.layout.dialog_child_account_bind

    override fun onCreate() {
        super.onCreate()
        binding = DialogChildAccountBindBinding.bind(contentView)

        binding.tvCancel.clickWithTrigger { dismiss() }

        binding.tvConfirm.clickWithTrigger {
            val phone = binding.etPhone.text.toString().trim()
            // Only blank input is rejected, so any non-blank text passes. On rejection the popup
            // stays open and a toast asks for a correct phone number.
            if (phone.isNotBlank()) {
                onConfirm(phone)
                dismiss()
            } else {
                toast("请输入正确的手机号")
            }
        }
    }
}
