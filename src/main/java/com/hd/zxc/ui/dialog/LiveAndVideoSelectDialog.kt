/*
 * A bottom sheet offering four media choices and a cancel button. Each choice dismisses the sheet
 * and then reports its code to onConfrim: album is 1, take photo 2, video 3 and live 4. Cancel
 * dismisses and calls onCancel, which does nothing by default.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import androidx.core.view.get
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogLiveAndVideoSelectBinding
import com.lxj.xpopup.core.BottomPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger

class LiveAndVideoSelectDialog(
    context: Context,
    private val onCancel: () -> Unit = {},
    private val onConfrim: (flag: Int) -> Unit,
) : BottomPopupView(
    context,
) {
    private lateinit var binding: DialogLiveAndVideoSelectBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_and_video_select
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the first child of bottomPopupContainer rather than contentView, so the layout
        // root must be that child.
        binding = DialogLiveAndVideoSelectBinding.bind(this.bottomPopupContainer.get(0))
        binding.apply {
            tvAlbum.clickWithTrigger {//相册
                // Dismissal starts before the callback, so the caller reacts while the sheet is
                // already closing.
                dismiss()
                onConfrim.invoke(1)
            }
            tvTakePhoto.clickWithTrigger {
                dismiss()
                //拍照 2
                onConfrim.invoke(2)
            }
            tvPlay.clickWithTrigger {
                dismiss()
                //视频 3
                onConfrim.invoke(3)
            }
            tvLive.clickWithTrigger {
                //直播4
                dismiss()
                onConfrim.invoke(4)
            }
            tvCancel.clickWithTrigger {
                dismiss()
                onCancel()
            }
        }
    }
}
