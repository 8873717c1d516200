/*
 * Centered confirm dialog built from a title, button labels and two callbacks; onCreate fills in
 * the labels and sets up both buttons.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogStaffapproveBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.visibleOrGone

/**
 * 通用对话框
 */
class StaffApproveDialog(
    context: Context,
    private val title: String,
    private val content: String = "",
    private val cancelTxt: String = "取消",
    private val confirmTxt: String = "确认",
    private val hasCancel: Boolean = true,
    private val onCancel: () -> Unit = { },
    private val onConfirm: () -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: DialogStaffapproveBinding

    override fun onCreate() {
        super.onCreate()
        binding = DialogStaffapproveBinding.bind(contentView)

        binding.tvTitle.text = title
        binding.tvCancel.text = cancelTxt
        binding.tvConfirm.text = confirmTxt
        // With hasCancel false the cancel button is gone, so confirm is the only button left to
        // act on.
        binding.tvCancel.visibleOrGone(hasCancel)
        binding.tvCancel.clickWithTrigger {
            dismiss()
            onCancel()
        }
        // Confirm does not dismiss the popup, so closing it after confirmation is left to
        // onConfirm, unlike cancel, which dismisses before calling onCancel.
        binding.tvConfirm.clickWithTrigger {
            onConfirm()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_staffapprove
    }
}
