/*
 * Shows a bottom sheet with one text field and passes its trimmed content to onConfirm, from
 * either the send button or the keyboard's Done action. Both paths reject blank input with a toast
 * and keep the popup open. Only a non-blank value triggers the callback and the dismissal.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import android.view.inputmethod.EditorInfo
import androidx.core.view.get
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogTextInputBinding
import com.lxj.xpopup.core.BottomPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.utils.toast

class XTextInputDialog(context: Context, private val onConfirm: (content: String) -> Unit) : BottomPopupView(context) {
    private var binding: DialogTextInputBinding? = null

    override fun onCreate() {
        super.onCreate()
        // This local binding shadows the field, and the field is only assigned after every
        // listener is attached.
        val binding = DialogTextInputBinding.bind(this.bottomPopupContainer[0])
        binding.tvSend.clickWithTrigger {
            if (binding.etText.text.toString().trim().isEmpty()) {
                toast("请输入密码")
                return@clickWithTrigger
            }
            onConfirm(binding.etText.text.toString().trim())
            dismiss()
        }
        binding.etText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding.etText.text.toString().trim().isEmpty()) {
                    toast("请输入密码")
                } else {
                    onConfirm(binding.etText.text.toString().trim())
                    dismiss()
                }
            }
            // Returning true for every action, not only Done, marks each editor action as handled.
            return@setOnEditorActionListener true
        }
        this.binding = binding
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_text_input
    }
}
