/*
 * Centered popup that collects a payment password. Pay rejects an empty field with a toast and
 * keeps the dialog open. Otherwise it dismisses and hands the text to onPay. Close dismisses and
 * calls onCancel, which does nothing by default.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import androidx.core.view.get
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogPasswordPayBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.utils.toast

class PayPasswordDialog(
    context: Context,
    private val onCancel: () -> Unit = {},
    private val onPay: (String) -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: DialogPasswordPayBinding
    override fun onCreate() {
        super.onCreate()
        binding = DialogPasswordPayBinding.bind(centerPopupContainer[0])
        binding.tvPay.clickWithTrigger {
            // Only a zero-length field is rejected, so input made only of spaces still reaches
            // onPay.
            if (binding.etPassword.text.isEmpty()) {
                "请输入支付密码".toast()
                return@clickWithTrigger
            }
            // The popup is dismissed before the callback runs, so onPay works after the dialog has
            // started closing.
            dismiss()
            onPay(binding.etPassword.text.toString())
        }

        binding.tvClose.clickWithTrigger {
            dismiss()
            onCancel()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_password_pay
    }

}
