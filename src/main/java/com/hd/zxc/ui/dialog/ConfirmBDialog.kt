/*
 * Centered confirm popup whose title, body and button labels come from the constructor, with
 * default labels and an empty body. Either button dismisses the popup first and then runs its
 * callback, and hasCancel controls whether the cancel button is shown.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogConfirmBBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.visibleOrGone

class ConfirmBDialog(
    context: Context,
    private val title: String,
    private val content: String = "",
    private val cancelTxt: String = "取消",
    private val confirmTxt: String = "确认",
    private val hasCancel: Boolean = true,
    private val onCancel: () -> Unit = {},
    private val onConfirm: () -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: DialogConfirmBBinding

    override fun getImplLayoutId() = R.layout.dialog_confirm_b

    override fun onCreate() {
        super.onCreate()
        binding = DialogConfirmBBinding.bind(contentView)

        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvCancel.text = cancelTxt
        binding.tvConfirm.text = confirmTxt

        // With hasCancel false only the confirm button is left to tap, so no tap in this dialog
        // can reach onCancel.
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
