/*
 * A centred popup asks for a phone number. Confirm passes the trimmed text to onConfirm and then
 * closes; blank input keeps the popup open and shows a toast.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogPhoneSearchBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.utils.toast

class PhoneSearchDialog(context: Context, private val onConfirm: (String) -> Unit) : CenterPopupView(context) {
    
    private lateinit var binding: DialogPhoneSearchBinding
    
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_phone_search
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogPhoneSearchBinding.bind(contentView)
        
        binding.tvCancel.clickWithTrigger {
            dismiss()
        }
        
        binding.tvConfirm.clickWithTrigger {
            val phone = binding.etPhone.text.toString().trim()
            // Only blankness is checked after trimming, so input such as "12" is passed on as is.
            if (phone.isNotBlank()) {
                onConfirm(phone)
                dismiss()
            } else {
                toast("请输入正确的手机号")
            }
        }
    }
}
