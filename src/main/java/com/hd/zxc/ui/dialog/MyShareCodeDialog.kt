/*
 * Bottom popup showing two code images from shareBean, appCode and wxCode, each with a caption
 * built from the app_name string, over the view rltView. onCreate binds the inflated layout, fills
 * the images and captions, then wires save and share buttons that capture rltView through
 * LiveShareUtils.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import androidx.core.view.get
import com.hd.zxc.R
import com.hd.zxc.bean.MyShareCodeBean
import com.hd.zxc.databinding.DialogMyShareCodeBinding
import com.hd.zxc.utils.LiveShareUtils
import com.lxj.xpopup.core.BottomPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.load

/**
 * 分享弹窗
 */
class MyShareCodeDialog(
    context: Context,
    val type: Int,
    val shareBean: MyShareCodeBean
) : BottomPopupView(context) {

    private lateinit var binding: DialogMyShareCodeBinding

    override fun onCreate() {
        super.onCreate()
        // Child 0 of bottomPopupContainer is the root of the layout from getImplLayoutId; binding
        // stays uninitialized until this runs.
        binding = DialogMyShareCodeBinding.bind(bottomPopupContainer[0])

        // The same logo resource is passed for both drawable arguments of load, for this image and
        // for wxCode below.
        binding.ivAppCode.load(shareBean.appCode, R.mipmap.logo, R.mipmap.logo)
        // The caption reads app_name at runtime, so it follows the current locale's string
        // resource.
        binding.tvAppCode.text = "扫码下载${context.resources.getString(R.string.app_name)}app，享受更多权益"

        binding.ivWxCode.load(shareBean.wxCode, R.mipmap.logo, R.mipmap.logo)
        binding.tvWxCode.text = "扫码进入${context.resources.getString(R.string.app_name)}小程序，享受更多权益"
        
        // Captures happen on each tap, so the picture reflects both code images as currently
        // loaded.
        binding.tvShareSave.clickWithTrigger {
            LiveShareUtils.savePhotoToGallery(LiveShareUtils.getViewBitmap(binding.rltView))
        }
        binding.tvShareFriend.clickWithTrigger {
            // Same call as the friend and circle buttons in the merchant dialog: "1" for friend,
            // "2" for circle.
            LiveShareUtils.shareWXImage(context, "1", "", LiveShareUtils.shareViewToWX(binding.rltView))
        }
        binding.tvShareCircle.clickWithTrigger {
            LiveShareUtils.shareWXImage(context, "2", "", LiveShareUtils.shareViewToWX(binding.rltView))
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_my_share_code
}
