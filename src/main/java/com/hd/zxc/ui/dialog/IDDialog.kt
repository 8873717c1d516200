/*
 * A centered popup that shows the content text with a single OK button, which dismisses the popup
 * and then runs onConfirm.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogIdBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger

class IDDialog(
    context: Context,
    private val content: String = "",
    private val onConfirm: () -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: DialogIdBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_id
    }

    override fun onCreate() {
        super.onCreate()

        binding = DialogIdBinding.bind(contentView)

        // If no content is given, it defaults to the empty string and the text view is left blank.
        binding.tvContent.text = content

        binding.tvOk.clickWithTrigger {
            dismiss()
            onConfirm()
        }
    }
}
