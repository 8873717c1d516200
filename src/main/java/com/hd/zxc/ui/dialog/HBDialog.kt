/*
 * A centered popup whose open image pulses with a zoom animation. Tapping the image dismisses the
 * popup and then calls onConfirm. Tapping close runs onDialogClose first and then dismisses.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogHbBinding
import com.hd.zxc.utils.AnimUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger

class HBDialog(
    context: Context,
    private val onConfirm: () -> Unit,
    private val onDialogClose: () -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: DialogHbBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_hb
    }

    override fun onCreate() {
        super.onCreate()

        binding = DialogHbBinding.bind(contentView)

        // The animation starts once, when the popup is created, and runs on the same image that
        // confirms.
        AnimUtils.startAnim(context, binding.ivHbOpen, R.anim.anim_zoom_in_out)

        binding.ivHbOpen.clickWithTrigger {
            dismiss()
            onConfirm()
        }

        binding.tvClose.clickWithTrigger {
            onDialogClose()
            dismiss()
        }
    }
}
