/*
 * Bottom popup that only routes taps to callbacks supplied by the caller, doing no sharing itself.
 * Each handler dismisses the popup before invoking its callback; onCancel defaults to a no-op.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import androidx.core.view.get
import com.hd.zxc.R
import com.hd.zxc.databinding.LayoutDialogShareBinding
import com.lxj.xpopup.core.BottomPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger

/**
 * 分享弹窗
 */
class NormalShareDialog(
    context: Context,
    private val onCancel: () -> Unit = {},
    private val onWxShare: () -> Unit,
    private val onCircleShare: () -> Unit,
) : BottomPopupView(context) {

    private lateinit var binding: LayoutDialogShareBinding

    override fun onCreate() {
        super.onCreate()
        // Binds the layout inflated from getImplLayoutId, found as child 0 of
        // bottomPopupContainer.
        binding = LayoutDialogShareBinding.bind(bottomPopupContainer[0])

        // dismiss runs first, so the callback executes while the popup is already closing.
        binding.llWx.clickWithTrigger {
            dismiss()
            onWxShare()
        }
        binding.llCircle.clickWithTrigger {
            dismiss()
            onCircleShare()

        }
        // Both the close and cancel controls lead to the same onCancel callback.
        binding.tvClose.clickWithTrigger {
            dismiss()
            onCancel()

        }
        binding.tvCancel.clickWithTrigger {
            dismiss()
            onCancel()

        }
    }

    override fun getImplLayoutId() = R.layout.layout_dialog_share
}
