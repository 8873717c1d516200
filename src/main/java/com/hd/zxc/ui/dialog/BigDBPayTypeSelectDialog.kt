/*
 * Bottom sheet for paying a given price by balance, bank card or a times package, where each
 * choice fires its callback and then dismisses. Constructor flags and userBean fields decide which
 * options are visible. Checking the subsidy box passes the price to onJindouDK, and at payment
 * time the box's state is sent to the balance or bank callback as 2 when checked or 0 when not.
 * The caller can uncheck the box afterwards through cbDikouCancel.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import androidx.core.view.get
import com.hd.zxc.R
import com.hd.zxc.bean.UserBean
import com.hd.zxc.databinding.DialogBigdbPaySelectBinding
import com.lxj.xpopup.core.BottomPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.visibleOrGone

/**
 * 大单宝的付款方式
 */
class BigDBPayTypeSelectDialog(
    context: Context,
    val userBean: UserBean,
    var unitPrice: String,
    private val onCancel: () -> Unit = {},
    private val onBalanceSelect: (Int) -> Unit,
    private val onBankSelect: (Int) -> Unit,
    private val onJindouDK:(String) -> Unit,
    val isCanDK:Boolean = true,
    val isCanPackageTimes:Boolean = false,
    private val onPackageTimesSelect: () ->Unit
) : BottomPopupView(context) {

    private lateinit var binding: DialogBigdbPaySelectBinding

    override fun getImplLayoutId() = R.layout.dialog_bigdb_pay_select

    override fun onCreate() {
        super.onCreate()
        // Binds to the first child of the bottom container, which holds the inflated
        // implementation layout.
        binding = DialogBigdbPaySelectBinding.bind((bottomPopupContainer)[0])

        binding.tvTitle.text = "支付${unitPrice}元"

        binding.lltDK.visibleOrGone(isCanDK)
        binding.payPackageTimes.visibleOrGone(isCanPackageTimes)

        //按渠道显示支付方式
        if (userBean.channel == 0) {
            binding.payBalance.visibleOrGone(true)
            binding.payDesk.visibleOrGone(false)
        }
        else {
            binding.payBalance.visibleOrGone(true)
            binding.payDesk.visibleOrGone(true)
        }

        //是否可以余额支付
        binding.payBalance.visibleOrGone(userBean.isRecharge == 1)

        //是否补贴抵扣
        var isDikou = 0
        // Only checking the box calls onJindouDK; unchecking it, including through cbDikouCancel,
        // notifies no one.
        binding.cbDikou.setOnCheckedChangeListener { _, b ->
            if (b) onJindouDK(unitPrice)
        }

        //余额支付
        binding.payBalance.clickWithTrigger {
            // Reads the checkbox when the button is clicked, so the flag always reflects its
            // current state.
            isDikou = if (binding.cbDikou.isChecked) 2 else 0
            onBalanceSelect.invoke(isDikou)
            dismiss()
        }

        //使用银行卡支付
        binding.payDesk.clickWithTrigger {
            isDikou = if (binding.cbDikou.isChecked) 2 else 0
            onBankSelect.invoke(isDikou)
            dismiss()
        }

        //使用次数包
        binding.payPackageTimes.clickWithTrigger {
            // This path sends no deduction flag, whatever the checkbox state.
            onPackageTimesSelect()
            dismiss()
        }

        //Cancel
        binding.tvCancel.clickWithTrigger {
            onCancel.invoke()
            dismiss()
        }
    }

    fun cbDikouCancel() {
        // The isShow check avoids touching the lateinit binding before onCreate has run, and skips
        // the change while the popup is not showing.
        if (isShow) binding.cbDikou.isChecked = false
    }
}
