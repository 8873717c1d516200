/*
 * Centered popup for paying with a usage-count package. It reads the bean's two counters to choose
 * the message, the button label and whether the password field shows, then renders the message as
 * HTML. On confirm it passes the caller either an empty string or the trimmed password. The
 * binding is created in onCreate, so the click handlers depend on it having run first.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import android.os.Build
import android.text.Html
import com.hd.zxc.R
import com.hd.zxc.bean.PackageTimesBean
import com.hd.zxc.databinding.DialogPackageTimesBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.toast

/**
 * @description 套餐次数支付弹窗
 */
class PackageTimesDialog(
    context: Context,
    private val packageTimesBean: PackageTimesBean,
    private val onConfirm: (String) -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: DialogPackageTimesBinding

    override fun getImplLayoutId() = R.layout.dialog_package_times

    override fun onCreate() {
        super.onCreate()

        binding = DialogPackageTimesBinding.bind(contentView)

        binding.tvTitle.text = "使用次数套餐支付"

        // Order matters here because a zero numTelBalance is checked first. For example,
        // numBalance 3 and numTelBalance 10 take the pay branch. numBalance 0 and numTelBalance 10
        // fall to else, which shows both counts with a buy button.
        val contentStr = when {
            packageTimesBean.numTelBalance == 0 -> {
                binding.tvPwd.visibleOrGone(false)
                binding.tvOk.text = "购买套餐"
                "您尚未购买套餐，是否购买此套餐?"
            }

            packageTimesBean.numBalance > 0 -> {
                binding.tvPwd.visibleOrGone(true)
                binding.tvOk.text = "立即支付"
                "<font color='#8a8a8a'>套餐可用次数：</font><font color='#FF0000'>${packageTimesBean.numBalance}次</font>, <font color='#8a8a8a'>总次数:</font><font color='#FF0000'>${packageTimesBean.numTelBalance}次</font>"
            }

            else -> {
                binding.tvPwd.visibleOrGone(false)
                binding.tvOk.text = "购买套餐"
                "<font color='#8a8a8a'>套餐可用次数：</font><font color='#FF0000'>${packageTimesBean.numBalance}次</font>, <font color='#8a8a8a'>总次数:</font><font color='#FF0000'>${packageTimesBean.numTelBalance}次</font>"
            }
        }


        // The flags overload of fromHtml exists from API 24 (N), so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvContent.text = Html.fromHtml(contentStr, Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.tvContent.text = Html.fromHtml(contentStr)
        }

        binding.tvCancel.clickWithTrigger { dismiss() }
        binding.tvOk.clickWithTrigger {
            // This choice depends only on numBalance, not on the branch taken above. With
            // numBalance 0 no password is read and "" is passed.
            if (packageTimesBean.numBalance == 0) {
                dismiss()
                onConfirm.invoke("")
            } else {
                val pwdStr = binding.tvPwd.text.toString().trim()
                // If the field is blank after trimming, the popup stays open with a prompt and the
                // callback is not invoked.
                if (pwdStr.isEmpty()) {
                    toast("请输入密码")
                    return@clickWithTrigger
                }
                dismiss()
                onConfirm.invoke(pwdStr)
            }
        }

    }
}
