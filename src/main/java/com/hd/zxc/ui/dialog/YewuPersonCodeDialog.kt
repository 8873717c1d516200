/*
 * Shows a bottom sheet with a code image loaded from shareCodeUrl and four buttons. One downloads
 * that raw image, one saves a snapshot of rltView to the gallery, and two share that same snapshot
 * through LiveShareUtils.shareWXImage.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import androidx.core.view.get
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogYewuPersonCodeBinding
import com.hd.zxc.utils.LiveShareUtils
import com.lxj.xpopup.core.BottomPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.load

class YewuPersonCodeDialog(context: Context, val shareCodeUrl: String) :
    BottomPopupView(context) {

    private lateinit var binding: DialogYewuPersonCodeBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_yewu_person_code
    }

    override fun onCreate() {
        super.onCreate()
        // Relies on super.onCreate having placed the layout from getImplLayoutId as the
        // container's first child.
        binding = DialogYewuPersonCodeBinding.bind(bottomPopupContainer[0])
        binding.ivCode.load(shareCodeUrl, R.mipmap.ic_default_logo, R.mipmap.ic_default_logo)

        // Fetches shareCodeUrl itself, so only the bare image is saved, unlike the save button,
        // which captures everything inside rltView.
        binding.tvImageDownload.clickWithTrigger {
            LiveShareUtils.downloadImage(shareCodeUrl)
        }

        binding.tvShareSave.clickWithTrigger {
            val viewBitmap = LiveShareUtils.getViewBitmap(binding.rltView)
            LiveShareUtils.savePhotoToGallery(viewBitmap)
        }

        binding.tvShareFriend.clickWithTrigger {
            val with = LiveShareUtils.shareViewToWX(binding.rltView)
            LiveShareUtils.shareWXImage(context, "1", "公信查", with)
        }

        // Identical to the friend button except for the second argument passed to shareWXImage.
        binding.tvShareCircle.clickWithTrigger {
            val with = LiveShareUtils.shareViewToWX(binding.rltView)
            LiveShareUtils.shareWXImage(context, "2", "公信查", with)
        }
    }


}
