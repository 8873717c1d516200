/*
 * A centered popup for withdrawing from a margin balance. It displays marginPrice and reads the
 * entered amount. On confirm, the amount is checked in turn for being empty, not a number, zero,
 * and above the balance; the first failure shows a toast and stops. Only a valid amount reaches
 * onConfirm as a Double, and then the dialog dismisses.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogMarginPriceTxBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.utils.toast

class MarginPriceTXDialog(
    context: Context,
    private val marginPrice:Double,
    private val onConfirm: (Double) -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: DialogMarginPriceTxBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_margin_price_tx
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogMarginPriceTxBinding.bind(this.contentView)
        binding.apply {
            tvCancel.clickWithTrigger {
                dismiss()
            }
            // Plain Double formatting, so a balance of 100 shows as "100.0".
            tvMarginPrice.text = "$marginPrice"
            tvOk.clickWithTrigger {
                val amountStr = etMarginPrice.text.toString().trim()
                if (amountStr.isEmpty()){
                    toast("请输入提现金额")
                    return@clickWithTrigger
                }
                // Text such as "1.2.3" gives null here and gets the same prompt as empty input.
                val amount = amountStr.toDoubleOrNull()
                if (amount == null){
                    toast("请输入提现金额")
                    return@clickWithTrigger
                }
                if (amount==0.0){
                    toast("提现金额不能为0")
                    return@clickWithTrigger
                }
                // With a balance of 200.0, entering 200 passes and 200.01 is refused.
                if (amount>marginPrice){
                    toast("提现金额超过保证金余额")
                    return@clickWithTrigger
                }
                onConfirm.invoke(amount)
                dismiss()
            }
        }
    }
}
