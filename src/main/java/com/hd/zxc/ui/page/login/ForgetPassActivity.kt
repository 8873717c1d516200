/*
 * Screen for resetting a forgotten password: it validates phone and password input, asks the
 * ViewModel to send a verification code and then to reset the password, and reacts to each
 * request's state. initView wires the back button, the countdown view that requests a code, and
 * the submit button. startObserve maps the two StateData LiveData streams onto ResultBuilder
 * callbacks that show or hide loading and show toasts. A confirmed code send starts the countdown,
 * and a successful reset closes the screen. Both requests send the stored user's uid, which is
 * null when getUser returns null.
 */
package com.hd.zxc.ui.page.login

import android.os.Bundle
import androidx.lifecycle.Observer
import com.hd.libs.base.BaseActivity
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.databinding.ActivityForgetPassBinding
import com.hd.zxc.utils.AccountUtils
import com.hd.zxc.utils.ktx.checkMobile
import com.hd.zxc.utils.ktx.checkPass
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.utils.toast

class ForgetPassActivity : BaseActivity<ForgetPassViewModel, ActivityForgetPassBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = "忘记密码"
        binding.title.titleBack.clickWithTrigger {
            finish()
        }
        binding.title.titleBack.clickWithTrigger {
            finish()
        }
        binding.cvCountdown.clickWithTrigger {
            // The phone is checked as typed but sent trimmed, so surrounding spaces can fail
            // checkMobile even though they would be stripped from the request.
            if (!checkMobile(binding.forgetEtPhone.text.toString())) {
                toast("请输入11位有效手机号进行验证")
                return@clickWithTrigger
            }
            vm.verificationCode(
                "phone" to binding.forgetEtPhone.text.toString().trim(),
                "uid" to AccountUtils.getUser()?.uid,
                "sendtype" to 2
            )
        }
        binding.forgetBtn.clickWithTrigger {
            // Checks run in order and stop at the first failure: all four fields non-empty, then
            // the password format, then both passwords equal. For example, an empty code field
            // shows the fill-everything toast even when the passwords also differ.
            if (binding.forgetEtPass1.text.toString().isEmpty() || binding.forgetEtPass2.text.toString()
                    .isEmpty() || binding.forgetEtCode.text.toString().isEmpty()
                || binding.forgetEtPhone.text.toString().isEmpty()
            ) {
                toast("请全部填写完成后提交")
                return@clickWithTrigger
            }
            // Only the first password goes through checkPass; the second only has to equal it.
            if (!checkPass(binding.forgetEtPass1.text.toString())) {
                toast("请输入6到16位字母加数字组成的密码")
                return@clickWithTrigger
            }
            if (binding.forgetEtPass1.text.toString() != binding.forgetEtPass2.text.toString()) {
                toast("两次密码输入不一致")
                return@clickWithTrigger
            }
            // The first password field is sent untrimmed, the phone is trimmed, and the code is
            // sent as typed.
            vm.findPassword(
                "uid" to AccountUtils.getUser()?.uid,
                "phone" to binding.forgetEtPhone.text.toString().trim(),
                "codes" to binding.forgetEtCode.text.toString(),
                "password" to binding.forgetEtPass1.text.toString()
            )
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
        val verificationCodeResult = ResultBuilder<Boolean>().apply {
            onLoading = { showLoading() }
            // The error code is not used; only the message is shown.
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            // The countdown starts only on Success, not at the moment the button is pressed.
            onSuccess = {
                dismissLoading()
                toast("发送成功")
                binding.cvCountdown.start()
            }
        }
        // Each StateData case goes to the matching builder callback; Success hands over
        // state.data, which this callback does not read.
        vm.verificationCodeData.observe(this, Observer<StateData<Boolean>> { state ->
            when (state) {
                is StateData.Loading -> verificationCodeResult.onLoading()
                is StateData.Success -> verificationCodeResult.onSuccess(state.data)
                is StateData.Error -> verificationCodeResult.onError(state.code, state.msg)
            }
        })

        val findPasswordResult = ResultBuilder<Boolean>().apply {
            onLoading = { showLoading() }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            // Success finishes the activity, returning to the screen beneath it on the back stack.
            onSuccess = {
                dismissLoading()
                toast("找回密码成功")
                finish()
            }
        }
        vm.findPasswordData.observe(this, Observer<StateData<Boolean>> { state ->
            when (state) {
                is StateData.Loading -> findPasswordResult.onLoading()
                is StateData.Success -> findPasswordResult.onSuccess(state.data)
                is StateData.Error -> findPasswordResult.onError(state.code, state.msg)
            }
        })
    }
}
