/*
 * Lets the user bind a phone number: the intent supplies an optional heading and a wxUnionId, a
 * verification code is requested for the typed number, and the number, code, trimmed share code
 * and wxUnionId are then submitted through the view model. Two observed streams show loading,
 * toast errors, and on a bound user return it to the caller.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import android.content.Intent
import android.os.Bundle
import com.hd.libs.state.ResultBuilder
import com.hd.zxc.bean.UserBean
import com.hd.zxc.databinding.ActivityBindPhoneBinding
import com.hd.zxc.utils.AccountUtils
import com.hd.zxc.utils.ktx.checkMobile
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

class BindPhoneActivity : BaseVMActivity<UpdatePhoneViewModel, ActivityBindPhoneBinding>() {
    /**
     * Used as the heading unless the intent carries a "title" extra; an extra that is present but
     * empty gives an empty heading.
     */
    private var title: String = "绑定手机号"
    /**
     * Stays empty when the caller passes no "wxUnionId", yet it is still sent with every bind
     * request.
     */
    private var wxUnionId: String = ""


    override fun initIntent() {
        if (intent.hasExtra("title")) {
            title = intent.getString("title", "")
        }
        wxUnionId = intent.getString("wxUnionId", "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger {
            finish()
        }
        binding.bindBtnCode.clickWithTrigger {
            if (checkMobile(binding.updateEtNewPhone.text.toString())) {
                //点击发送验证码
                verifyCodeBind()
            } else {
                toast("请输入11位有效手机号进行验证")
            }
        }
        // The countdown view resends through the same mobile check as the first-send button, and a
        // successful send restarts its countdown.
        binding.cvCountdown.clickWithTrigger {
            if (checkMobile(binding.updateEtNewPhone.text.toString())) {
                //再次发送验证码
                verifyCodeBind()
            } else {
                toast("请输入11位有效手机号进行验证")
            }
        }
        // Only emptiness is checked here, so an unvalidated number can be submitted; the share
        // code may be empty.
        binding.bindBtn.clickWithTrigger {
            if (binding.updateEtNewPhone.text.toString()
                    .isNotEmpty() && binding.bindEtCode.text.toString().isNotEmpty()
            ) {
                vm.bindPhone(
                    "phone" to binding.updateEtNewPhone.text.toString(),
                    "codes" to binding.bindEtCode.text.toString(),
                    "shareId" to binding.etShareCode.text.toString().trim(),
                    "wxUnionId" to wxUnionId,
                )

            } else {
                toast("请全部填写完成后提交")
            }
        }
    }

    override fun initData() {
    }

    private fun verifyCodeBind() {
        vm.verificationCodeBind(
            "phone" to binding.updateEtNewPhone.text.toString(),
            "uid" to AccountUtils.getUser()?.uid,
            "sendtype" to 5
        )

    }

    override fun startObserve() {
        vm.verificationCodeBindData.observe(this, VerifyCodeObserver(ResultBuilder<String>().apply {
            onLoading = { showLoading() }
            // "0" shows the share-code input, any other returned string hides it, and null leaves
            // it unchanged.
            onSuccess = { data ->
                dismissLoading()
                toast("验证码已发送！")
                binding.cvCountdown.start()
                // "0" means the share code input is shown
                data?.run { binding.layoutShareCode.visibleOrGone(this == "0") }
            }
            onError = { _, it ->
                dismissLoading()
                toast(it)
            }
        }))
        vm.bindPhoneData.observe(this, BindPhoneUserObserver(ResultBuilder<UserBean>().apply {
            onLoading = { showLoading() }
            // A null user only dismisses loading and keeps the screen open; otherwise the user
            // goes back under "userBean" with result code 200.
            onSuccess = {
                dismissLoading()
                it?.also { user ->
                    val intent = Intent()
                    intent.fillIntentArguments("userBean" to user)
                    setResult(200, intent)
                    finish()
                }
            }
            onError = { _, it ->
                dismissLoading()
                toast(it)
            }
        }))
    }
}
