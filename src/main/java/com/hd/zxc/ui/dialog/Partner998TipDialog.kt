/*
 * Bottom popup that shows the image at shareCodeUrl and lets the user save or share the rendered
 * rltView. After binding in onCreate, the save button turns rltView into a bitmap for the gallery.
 * The two share buttons send a snapshot of that same view through LiveShareUtils.shareWXImage.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import androidx.core.view.get
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogPartner998TipBinding
import com.hd.zxc.utils.LiveShareUtils
import com.lxj.xpopup.core.BottomPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.load

class Partner998TipDialog(
    context: Context, val flag: Int, val type: Int, val shareCodeUrl: String
) : BottomPopupView(context) {

    private lateinit var binding: DialogPartner998TipBinding

    override fun onCreate() {
        super.onCreate()
        // The first child of bottomPopupContainer holds the inflated dialog_partner998_tip layout,
        // so binding must happen after super.onCreate() and before any view is touched.
        binding = DialogPartner998TipBinding.bind(bottomPopupContainer[0])

        with(binding) {
            ivAppCode.load(shareCodeUrl, R.mipmap.ic_default_logo, R.mipmap.ic_default_logo)

            tvShareSave.clickWithTrigger{
                LiveShareUtils.savePhotoToGallery(LiveShareUtils.getViewBitmap(rltView))
            }
            tvShareFriend.clickWithTrigger{
                // flag 0 selects the first title; every other value selects the second.
                val title = if (flag == 0) "公信查合伙人计划" else "公信查合作商计划"
                // Besides the button, this differs from the circle share only in the "1" passed
                // here versus "2" below.
                LiveShareUtils.shareWXImage(
                    context,
                    "1",
                    title,
                    LiveShareUtils.shareViewToWX(rltView)
                )
            }
            tvShareCircle.clickWithTrigger {
                val title = if (flag == 0) "公信查合伙人计划" else  "公信查合作商计划"
                LiveShareUtils.shareWXImage(
                    context,
                    "2",
                    title,
                    LiveShareUtils.shareViewToWX(rltView)
                )
            }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_partner998_tip
    }
}
