/*
 * Shows a bottom sheet for picking a photo source. onCreate binds the layout named by
 * getImplLayoutId and wires each button. The album and take-photo buttons send a numeric code to
 * onConfrim, and cancel calls onCancel. Every handler closes the popup before it runs its
 * callback.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import androidx.core.view.get
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogPhotoSelectBinding
import com.lxj.xpopup.core.BottomPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger

class PhotoSelectDialog(
    context: Context,
    private val onCancel: () -> Unit = {},
    private val onConfrim: (type: Int) -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: DialogPhotoSelectBinding

    override fun onCreate() {
        super.onCreate()
        // Binds to the first child of bottomPopupContainer. That child must exist after
        // super.onCreate, or the index lookup throws.
        binding = DialogPhotoSelectBinding.bind(bottomPopupContainer[0])

        binding.tvAlbum.clickWithTrigger {
            dismiss()
            // Code 1 is sent for the album row, and code 2 for the take-photo row.
            onConfrim(1)
        }
        binding.tvTakePhoto.clickWithTrigger {
            dismiss()
            onConfrim(2)
        }
        binding.tvCancel.clickWithTrigger {
            dismiss()
            onCancel()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_photo_select
    }
}
