/*
 * A bottom sheet offers only the payment methods enabled by a comma-separated code string, then
 * closes and runs the matching callback when one is chosen. onCreate binds the layout, makes a row
 * visible for each code found, and wires every row's click. The WeChat and Alipay rows first check
 * that the app is installed; if it is missing they show a toast and stay open. Close and cancel
 * both dismiss the sheet and call onCancel.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import androidx.core.view.get
import com.hd.zxc.R
import com.hd.zxc.databinding.LayoutDialogMoneyPayTypeChoiseBinding
import com.hd.zxc.utils.AccountUtils
import com.lxj.xpopup.core.BottomPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.toast

class PayTypeChoiseDialog(
    context: Context,
    private var moneyPayType: String,
    private val onWxpay: () -> Unit,
    private val onAlipay: () -> Unit,
    private val onQRCode: () -> Unit,
    private val onJuhe: () -> Unit,
    private val onCancel: () -> Unit = {}
) : BottomPopupView(context) {
    private lateinit var binding: LayoutDialogMoneyPayTypeChoiseBinding
    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_money_pay_type_choise
    }

    override fun onCreate() {
        super.onCreate()
        // The binding targets the first child of bottomPopupContainer, which must be the root of
        // the layout from getImplLayoutId.
        binding = LayoutDialogMoneyPayTypeChoiseBinding.bind(bottomPopupContainer[0])
        // Codes only ever turn rows visible, and unknown codes are ignored, so for "1,3" only the
        // WeChat and scan-code rows are switched on. Rows with no code keep the visibility set in
        // the layout.
        if (moneyPayType != "0") {
            moneyPayType.split(",").forEach {
                when (it) {
                    "1" -> {//微信支付
                        binding.lltWxpay.visibleOrGone(true)
                    }
                    "2" -> {//支付宝
                        binding.lltAlipay.visibleOrGone(true)
                    }
                    "3" -> {//扫码支付
                        binding.lltQrcode.visibleOrGone(true)
                    }
                    "4" -> {//聚合支付
                        binding.lltJuhe.visibleOrGone(true)
                    }
                }
            }
        } else if (moneyPayType == "0") {
            binding.lltWxpay.visibleOrGone(false)
            binding.lltAlipay.visibleOrGone(false)
            binding.lltQrcode.visibleOrGone(false)
            binding.lltJuhe.visibleOrGone(false)
        }
        binding.lltWxpay.clickWithTrigger {
            if (AccountUtils.isAppInstalled(
                    context,
                    "com.tencent.mm"
                )
            ) {
                // Dismiss runs before the callback, so the sheet is already closing when the
                // payment flow starts. The scan-code and aggregate rows do the same with no
                // install check.
                dismiss()
                onWxpay()
            } else {
                toast("您还没有安装微信，请先安装微信app")
            }
        }
        binding.lltAlipay.clickWithTrigger {
            when {
                AccountUtils.isAppInstalled(
                    context,
                    "com.eg.android.AlipayGphone"
                ) -> {
                    dismiss()
                    onAlipay()
                }
                else ->{
                    toast("您还没有安装支付宝，请先安装支付宝app")
                }
            }
        }
        binding.lltQrcode.clickWithTrigger {
            dismiss()
            onQRCode()
        }
        binding.lltJuhe.clickWithTrigger {
            dismiss()
            onJuhe()
        }

        binding.tvClose.clickWithTrigger {
            dismiss()
            onCancel()
        }
        binding.tvCancel.clickWithTrigger {
            dismiss()
            onCancel()
        }
    }
}
