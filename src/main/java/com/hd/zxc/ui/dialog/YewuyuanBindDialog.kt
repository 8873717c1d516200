/*
 * Centered popup whose title, body and button labels all come from the constructor. Cancel hands
 * back the text of two input fields, while confirm passes nothing. Both buttons dismiss the popup
 * first and then run their callback.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogYewuyuanBindBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.visibleOrGone

class YewuyuanBindDialog(
    context: Context,
    private val title: String,
    private val content: String = "",
    private val cancelTxt: String = "",
    private val confirmTxt: String = "",
    private val hasCancel: Boolean = true,
    private val onCancel: (inviter: String,bind_scene: String) -> Unit = {_,_ ->},
    private val onConfirm: () -> Unit
) : CenterPopupView(context) {
    private lateinit var binding: DialogYewuyuanBindBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_yewuyuan_bind
    }


    override fun onCreate() {
        super.onCreate()
        binding = DialogYewuyuanBindBinding.bind(contentView)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvCancel.text = cancelTxt
        binding.tvConfirm.text = confirmTxt
        // When hasCancel is false the cancel button is gone, so onCancel never runs and the typed
        // fields are never returned.
        binding.tvCancel.visibleOrGone(hasCancel)
        binding.tvCancel.clickWithTrigger {
            dismiss()
            // etContent is trimmed but etAddress is passed exactly as typed; empty fields arrive
            // as empty strings.
            onCancel(binding.etContent.text.toString().trim(),binding.etAddress.text.toString())
        }
        binding.tvConfirm.clickWithTrigger {
            dismiss()
            onConfirm()
        }
    }
}
