/*
 * Bottom popup that shows the merchant code image from shareBean.shCode and offers three actions
 * on the framed view rltView: save it as a picture, or pass a capture to
 * LiveShareUtils.shareWXImage. All wiring happens in onCreate, after the popup has inflated its
 * layout.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import androidx.core.view.get
import com.hd.zxc.R
import com.hd.zxc.bean.MyShareCodeBean
import com.hd.zxc.databinding.DialogMerchantShareDialogBinding
import com.hd.zxc.utils.LiveShareUtils
import com.lxj.xpopup.core.BottomPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.load

/**
 * 分享弹窗
 */
class MyMerchantShareCodeDialog(
        context: Context,
        val type: Int,
        val shareBean: MyShareCodeBean
) : BottomPopupView(context) {

    private lateinit var binding: DialogMerchantShareDialogBinding

    override fun onCreate() {
        super.onCreate()
        // The popup inflates the layout from getImplLayoutId into bottomPopupContainer, so child 0
        // is the root the binding wraps; binding is unusable before this line.
        binding = DialogMerchantShareDialogBinding.bind(bottomPopupContainer[0])
        binding.ivWxCode.load(shareBean.shCode, R.mipmap.logo, R.mipmap.logo)
        binding.tvShareSave.clickWithTrigger {
            // rltView is captured at tap time, so the saved picture holds whatever code image has
            // loaded by then.
            LiveShareUtils.savePhotoToGallery(LiveShareUtils.getViewBitmap(binding.rltView))
        }
        binding.tvShareFriend.clickWithTrigger {
            // The friend and circle buttons differ only in the first string passed, "1" here and
            // "2" below.
            LiveShareUtils.shareWXImage(context, "1", "", LiveShareUtils.shareViewToWX(binding.rltView))
        }
        binding.tvShareCircle.clickWithTrigger {
            LiveShareUtils.shareWXImage(context, "2", "", LiveShareUtils.shareViewToWX(binding.rltView))
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_merchant_share_dialog
}
