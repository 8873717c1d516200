/*
 * Shows a centered popup with a caller-supplied title and two options. Tapping either option
 * dismisses the popup and reports 1 or 2 to onConfirm, while the close icon dismisses it and calls
 * onCancel.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogCdnSelectBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger

class CDNSelectDialog(
    context: Context,
    private val title: String,
    private val onCancel: () -> Unit = {},
    private val onConfirm: (Int) -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: DialogCdnSelectBinding

    override fun getImplLayoutId() = R.layout.dialog_cdn_select

    override fun onCreate() {
        super.onCreate()
        // The binding is made from the inflated content view here, so it can only be used from
        // onCreate onward.
        binding = DialogCdnSelectBinding.bind(contentView)

        binding.tvTitle.text = title

        binding.llOne.clickWithTrigger {
            dismiss()
            onConfirm(1)
        }

        binding.llTwo.clickWithTrigger {
            dismiss()
            onConfirm(2)
        }

        binding.ivClose.clickWithTrigger {
            dismiss()
            onCancel()
        }
    }
}
