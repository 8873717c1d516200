/*
 * A bottom sheet for choosing how many points to deduct from a payment. It shows the total price
 * and two balances from JinDouDKBean, and pre-fills the freeze field with the balance still to be
 * settled. On confirm it checks the typed available-points amount, passes the raw string to
 * onClick and dismisses. Cancel dismisses and then runs onCancel.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import androidx.core.view.get
import com.hd.zxc.R
import com.hd.zxc.bean.JinDouDKBean
import com.hd.zxc.databinding.LayoutDialogJindouDkBinding
import com.lxj.xpopup.core.BottomPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.utils.toast

class JindouDKDialog(
    context: Context,
    private val payPrice: String,
    private val jindouDKBean: JinDouDKBean,
    private val onCancel: () -> Unit = {},
    private val onClick: (String) -> Unit
) :
    BottomPopupView(context) {
    private lateinit var binding: LayoutDialogJindouDkBinding
    override fun getImplLayoutId() = R.layout.layout_dialog_jindou_dk

    override fun onCreate() {
        super.onCreate()

        binding = LayoutDialogJindouDkBinding.bind(bottomPopupContainer[0])
        //取消
        binding.tvCancel.clickWithTrigger {
            dismiss()
            onCancel()
        }

        binding.tvPayPirce.text = "支付总金额:${payPrice}元"
        binding.tvJindouAvailable.text = "可用积分余额:${jindouDKBean.availableSpeciesAccount}"
        binding.tvJindouFreeze.text = "待结算积分余额:${jindouDKBean.speciesDjBalance}"
        //待结算积分余额
        binding.etJindouFreeze.setText(jindouDKBean.speciesDjBalance.toString())
        // Puts the cursor after the pre-filled text, so the text "25" puts it at position 2.
        binding.etJindouFreeze.setSelection(jindouDKBean.speciesDjBalance.toString().length)
        //确认
        binding.tvOk.clickWithTrigger {

            // Only the available-points field is read here; the pre-filled freeze field is not
            // used on confirm.
            val jindouAccount = binding.etJindouAvailable.text.toString()
            // Blank or non-numeric input such as "abc" stops here with a prompt.
            if (jindouAccount.isBlank() || jindouAccount.toDoubleOrNull() == null) {
                toast("请输入抵扣积分数量")
                return@clickWithTrigger
            }
            // This tests the balance, not the amount typed, so a balance of 9 rejects every input.
            if (jindouDKBean.availableSpeciesAccount < 10) {
                toast("积分余额小于10个不能抵扣")
                return@clickWithTrigger
            }
            // With a balance of 50, "60" is rejected and "50" passes.
            if (jindouAccount.toDouble() > jindouDKBean.availableSpeciesAccount) {
                toast("抵扣积分数量超过最大值")
                return@clickWithTrigger
            }
            // The callback receives the typed text, not the parsed number.
            onClick(jindouAccount)
            dismiss()

        }

    }
}
