/*
 * Shows a bottom sheet with four choices: album, take photo, play and live. Each choice is sent to
 * onConfrim as code 1 to 4, and cancel calls onCancel with no code. Every handler dismisses the
 * popup first, then calls back.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import androidx.core.view.get
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogPhotoSelect2Binding
import com.lxj.xpopup.core.BottomPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger

class PhotoSelectDialog2(
    context: Context,
    private val onCancel: () -> Unit = {},
    private val onConfrim: (type: Int) -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: DialogPhotoSelect2Binding

    override fun onCreate() {
        super.onCreate()
        binding = DialogPhotoSelect2Binding.bind(bottomPopupContainer[0])

        // Codes 1 and 2 mean the same rows as in PhotoSelectDialog, while codes 3 and 4 exist only
        // here.
        binding.tvAlbum.clickWithTrigger {
            dismiss()
            onConfrim(1)
        }
        binding.tvTakePhoto.clickWithTrigger {
            dismiss()
            onConfrim(2)
        }
        binding.tvPlay.clickWithTrigger {
            dismiss()
            onConfrim(3)
        }
        binding.tvLive.clickWithTrigger {
            dismiss()
            onConfrim(4)
        }
        binding.tvCancel.clickWithTrigger {
            dismiss()
            onCancel()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_photo_select2
    }
}
