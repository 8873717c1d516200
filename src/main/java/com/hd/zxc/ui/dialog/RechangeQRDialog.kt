/*
 * Shows a bottom sheet that renders shareCodeUrl as a QR code and offers save, WeChat and Alipay
 * actions. onCreate binds the layout, builds the code bitmap once, then wires the click handlers.
 * Each action first captures the whole rltView container as a bitmap and saves it to the gallery.
 * The WeChat and Alipay actions then try to open that app, or show a toast if it is missing.
 */
package com.hd.zxc.ui.dialog

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.view.get
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogRechangeQrBinding
import com.hd.zxc.utils.LiveShareUtils
import com.lxj.xpopup.core.BottomPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.dp2px
import com.mufeng.androidutilsktx.ktx.load
import com.mufeng.androidutilsktx.utils.toast
import com.uuzuche.lib_zxing.activity.CodeUtils

class RechangeQRDialog(
    context: Context,
    val type: Int,
    val shareCodeUrl:String,//二维码内容
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rechange_qr
    }

    private lateinit var binding: DialogRechangeQrBinding
    override fun onCreate() {
        super.onCreate()
        // binding is lateinit, so any access before this line throws. It wraps the first child of
        // the popup container, which must be the root of dialog_rechange_qr.
        binding = DialogRechangeQrBinding.bind(bottomPopupContainer[0])

        binding.ivClose.clickWithTrigger {
            dismiss()
        }

        var size = context.dp2px(200f)
        // Width and height are both 200dp in pixels, so the code is square, and no bitmap is
        // passed as the last argument.
        val qrCode = CodeUtils.createImage(shareCodeUrl, size, context.dp2px(200f), null)

        binding.ivCode.load(qrCode)

        binding.tvSave.clickWithTrigger {
            val bitmap = LiveShareUtils.getViewBitmap(binding.rltView)
            LiveShareUtils.savePhotoToGallery(bitmap)
        }
        binding.tvWx.clickWithTrigger {
            if (LiveShareUtils.isWxInstalled(context)) {
                // Save the code to the gallery, then launch WeChat
                val bitmap = LiveShareUtils.getViewBitmap(binding.rltView)
                LiveShareUtils.savePhotoToGallery(bitmap)
                val intent = Intent()
                val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                intent.component = cmp
                intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
                // NEW_TASK lets startActivity work even when context is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.action = Intent.ACTION_VIEW
                context.startActivity(intent)
            } else {
                toast("没有安装微信")
            }
        }
        binding.tvAlipay.clickWithTrigger {

            // The image is saved before the install check, so it reaches the gallery even when
            // only the toast follows.
            val bitmap = LiveShareUtils.getViewBitmap(binding.rltView)
            LiveShareUtils.savePhotoToGallery(bitmap)

            val intentFullUrl = "alipayqr://platformapi/startapp?saId=10000007"
            val intent = Intent("android.intent.action.VIEW", Uri.parse(intentFullUrl))
            var hasInstalledAlipayClient = true
            if (intent == null) {
                hasInstalledAlipayClient = false
            } else if (intent.resolveActivity(context.getPackageManager()) == null) {
                hasInstalledAlipayClient = false
            }
            if (hasInstalledAlipayClient == false) {
                toast("没有安装支付宝")
            } else {
                context.startActivity(intent)
            }
        }
    }
}
