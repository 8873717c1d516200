/*
 * Shows a centered popup with a title and a picture loaded from a URL, and its OK button closes
 * it. Both title and picUrl are fixed at construction and applied once in onCreate.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogPicBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.load

class PicDialog(
    context: Context,
    private val title: String,
    private val picUrl: String
) : CenterPopupView(context) {

    private lateinit var binding: DialogPicBinding

    override fun onCreate() {
        super.onCreate()
        binding = DialogPicBinding.bind(contentView)
        binding.tvTitle.text = title
        // The default logo is shown while the image loads and again if loading fails.
        binding.ivPic.load(picUrl, placeHolder = R.mipmap.ic_default_logo, error = R.mipmap.ic_default_logo)

        binding.tvOk.clickWithTrigger {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pic
    }
}
