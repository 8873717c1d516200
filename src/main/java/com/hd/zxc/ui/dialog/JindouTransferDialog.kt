/*
 * A centered popup for transferring points that collects a target account, an amount and a
 * password, then hands them to the caller. onCreate binds the layout and wires the cancel and
 * confirm buttons. Confirm checks its inputs in a fixed order: the account (only when flag is 1),
 * then the amount, then the password. It shows a toast and stops at the first failure. Only input
 * that passes every check reaches onConfirm, after which the dialog dismisses.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogJindouTransferBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.toast

class JindouTransferDialog(
    context: Context,
    private val flag: Int,
    private val jindouMaxNum:String,
    private val onConfirm: (account: String, transferNum: String, password: String) -> Unit,
    ) : CenterPopupView(context) {
    /**
     * Lateinit, so it can be used only once onCreate has run.
     */
    private lateinit var binding: DialogJindouTransferBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_jindou_transfer
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogJindouTransferBinding.bind(this.contentView)
        binding.apply {
            tvCancel.clickWithTrigger{
                dismiss()
            }
            // The target account is only entered when flag is 1
            if (flag==0){
                etAccount.visibleOrGone(false)
            }
            // jindouMaxNum is shown exactly as passed in, and the same string is the upper bound
            // at the amount check.
            tvTip.text = "1.转账积分为可用积分，当前可用于转账的积分为$jindouMaxNum"
            tvConfirm.clickWithTrigger {
                // Stays empty when flag is not 1, so onConfirm then receives an empty account.
                var account=""
                if (flag==1){
                    account = etAccount.text.toString().trim()
                    if (account.isBlank()){
                        toast("请输入待转账账户手机号")
                        return@clickWithTrigger
                    }
                }
                val transferNum = etTransfer.text.toString().trim()
                if (transferNum.isBlank()){
                    toast("转入积分数量不能为空")
                    return@clickWithTrigger
                }
                // This compares the parsed number, so any written form of zero is refused here.
                if (transferNum.toDoubleOrNull()==0.0){
                    toast("转入积分数量不能为0")
                    return@clickWithTrigger
                }
                // The comparison is numeric, not textual. With jindouMaxNum "100", the input "100"
                // passes and "100.5" is refused.
                if(transferNum.toDouble()>jindouMaxNum.toDouble()){
                    toast("转入积分数量不能超过最大可用积分")
                    return@clickWithTrigger
                }
                val password = etPassword.text.toString().trim()
                if (password.isBlank()){
                    toast("请输入密码")
                    return@clickWithTrigger
                }
                // Passes the trimmed strings, not parsed numbers, and runs the callback before
                // dismissing.
                onConfirm.invoke(account,transferNum,password)
                dismiss()
            }
        }

    }
}
