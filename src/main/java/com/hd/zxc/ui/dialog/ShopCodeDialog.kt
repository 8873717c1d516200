/*
 * Shows a store's name and a QR code made from its store code in a bottom popup, with buttons to
 * save or share a picture of the code card. onCreate binds the layout, draws the code once, then
 * sets three click handlers that all capture binding.rltView when clicked, so the image saved or
 * shared is whatever that view shows at that moment.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import androidx.core.view.get
import com.hd.zxc.R
import com.hd.zxc.bean.MyShopsItemBean
import com.hd.zxc.databinding.DialogShopCodeBinding
import com.hd.zxc.utils.LiveShareUtils
import com.lxj.xpopup.core.BottomPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.dp2px
import com.mufeng.androidutilsktx.ktx.load
import com.uuzuche.lib_zxing.activity.CodeUtils

/**
 * 展示门店二维码
 */
class ShopCodeDialog(context: Context, val bean: MyShopsItemBean) :
    BottomPopupView(context) {

    private lateinit var binding: DialogShopCodeBinding

    override fun onCreate() {
        super.onCreate()
        // The implementation layout is the first child of bottomPopupContainer, so the binding
        // wraps that child rather than the whole popup.
        binding = DialogShopCodeBinding.bind(bottomPopupContainer[0])

        binding.tvShopCodeTitle.text = bean.storeName

        //生成二维码
        val bitmap = CodeUtils.createImage(bean.storeCode, context.dp2px(200f), context.dp2px(200f), null)
        binding.ivCode.load(bitmap)
        binding.tvShareSave.clickWithTrigger {
            LiveShareUtils.getViewBitmap(binding.rltView).let {
                LiveShareUtils.savePhotoToGallery(it)
            }
        }
        binding.tvShareFriend.clickWithTrigger {
            // The two share buttons differ only in the "1" or "2" passed to shareWXImage.
            LiveShareUtils.shareWXImage(context,"1","公信查", LiveShareUtils.shareViewToWX(binding.rltView))
        }
        binding.tvShareCircle.clickWithTrigger {
            LiveShareUtils.shareWXImage(context,"2","公信查", LiveShareUtils.shareViewToWX(binding.rltView))
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_shop_code
    }
}
