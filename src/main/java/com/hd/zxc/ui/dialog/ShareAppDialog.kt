/*
 * Renders shareCodeUrl as a QR code inside a bottom popup and offers three actions on the card
 * that holds it. Saving captures the rltView area as a bitmap and writes it to the gallery. Both
 * share buttons capture that same area and pass it to shareWXImage.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import androidx.core.view.get
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogPartner998TipBinding
import com.hd.zxc.utils.LiveShareUtils
import com.lxj.xpopup.core.BottomPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.dp2px
import com.mufeng.androidutilsktx.ktx.load
import com.uuzuche.lib_zxing.activity.CodeUtils

/**
 * 分享应用二维码弹框
 */
class ShareAppDialog(context: Context, val flag: Int, val type:Int, val shareCodeUrl:String) : BottomPopupView(context) {

    private lateinit var binding: DialogPartner998TipBinding

    override fun onCreate() {
        super.onCreate()
        binding = DialogPartner998TipBinding.bind(bottomPopupContainer[0])
        // The code is 150dp square with no logo and is loaded into ivAppCode, so rltView already
        // shows it when a button later captures the view.
        var bitmap: Bitmap?
        bitmap = CodeUtils.createImage(
            shareCodeUrl,
            context.dp2px(
                150f
            ), context.dp2px(150f), null
        )
        binding.ivAppCode.load(bitmap)
        binding.tvShareSave.clickWithTrigger {
            LiveShareUtils.savePhotoToGallery(
                LiveShareUtils.getViewBitmap(
                    binding.rltView
                )
            )
        }
        binding.tvShareFriend.clickWithTrigger {
            // The two share buttons differ only in this second argument: "1" here and "2" below.
            LiveShareUtils?.shareWXImage(
                context,
                "1",
                "",
                LiveShareUtils.shareViewToWX(
                    binding.rltView
                )
            )
        }
        binding.tvShareCircle.clickWithTrigger {
            LiveShareUtils?.shareWXImage(
                context,
                "2",
                "",
                LiveShareUtils.shareViewToWX(
                    binding.rltView
                )
            )
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_partner998_tip

}
