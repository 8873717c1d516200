/*
 * Lets a user reset their password with an SMS verification code. The title extra is read in
 * initIntent and shown in initView, so initIntent has to run first. The code button and the submit
 * button each check the form fields, then send named request pairs through the view model.
 * startObserve routes the Loading, Success and Error states of the two matching LiveData streams
 * into ResultBuilder callbacks. A successful code request starts the countdown view, while a
 * successful update closes the open activities, logs out and opens the login screen.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.databinding.ActivityUpdatePassBinding
import com.hd.zxc.ui.page.login.LoginActivity
import com.hd.zxc.utils.AccountUtils
import com.hd.zxc.utils.ktx.checkMobile
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

class UpdatePassActivity : BaseVMActivity<UpdatePassViewModel, ActivityUpdatePassBinding>() {
    /**
     * Stays empty when the intent has no title extra, so the header text is then blank.
     */
    private var title: String = ""
    override fun initIntent() {
        if (intent.hasExtra("title"))
            title = intent.getString("title","")
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger { finish() }
        binding.cvCountdown.clickWithTrigger {
            // The phone number is checked before a code is requested, and an invalid number only
            // shows a toast and sends nothing.
            if (!checkMobile(binding.updateEtPhone.text.toString())) {
                toast("请输入11位有效手机号进行验证")
                return@clickWithTrigger
            }
            verifyCode()
        }
        binding.updateBtn.clickWithTrigger {
            // All three fields must be non-empty before the two passwords are compared, so a
            // partly empty form gets the fill-everything toast rather than the mismatch toast.
            if (binding.updateEtPass1.text.toString().isNotEmpty()
                && binding.updateEtPass2.text.toString().isNotEmpty()
                && binding.updateEtCode.text.toString().isNotEmpty()
            ) {
                if (binding.updateEtPass1.text.toString() != binding.updateEtPass2.text.toString()) {
                    toast("两次密码输入不一致，请重新输入")
                    return@clickWithTrigger
                }
                update()
            } else {
                toast("请全部填写完成后提交")
            }
        }

    }

    private fun update() {
        // When no user is stored, getUser() gives null and uid is sent as null.
        val user = AccountUtils.getUser()
        vm.updatePassword("uid" to user?.uid, "phone" to binding.updateEtPhone.text.toString(), "codes" to binding.updateEtCode.text.toString(), "password"  to binding.updateEtPass1.text.toString())
    }

    private fun verifyCode() {
        // The uid may be null here as well, and sendtype is passed through unchanged.
        vm.verificationCode("phone" to binding.updateEtPhone.text.toString(),
            "uid" to AccountUtils.getUser()?.uid,
            "sendtype" to 2
        )
    }

    override fun startObserve() {
        // The Boolean payload is ignored, because only reaching Success matters.
        val codeResult = ResultBuilder<Boolean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                toast("验证码已发送！")
                binding.cvCountdown.start()
            }
        }
        // Dispatch each state to the matching callback
        vm.verificationCodeData.observe(this, Observer { data ->
            if (data is StateData.Loading) {
                codeResult.onLoading.invoke()
            } else if (data is StateData.Success) {
                codeResult.onSuccess.invoke(data.data)
            } else if (data is StateData.Error) {
                codeResult.onError.invoke(data.code, data.msg)
            }
        })
        val updateResult = ResultBuilder<Boolean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                toast("修改成功，请重新登录！")
                ActivityUtils.finishAllActivities()
                AccountUtils.logout()
                val context: Context = this@UpdatePassActivity
                val loginIntent = Intent(context, LoginActivity::class.java).fillIntentArguments()
                if (context !is AppCompatActivity) {
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(loginIntent)
            }
        }
        vm.updatePasswordData.observe(this, Observer { data ->
            if (data is StateData.Loading) {
                updateResult.onLoading.invoke()
            } else if (data is StateData.Success) {
                updateResult.onSuccess.invoke(data.data)
            } else if (data is StateData.Error) {
                updateResult.onError.invoke(data.code, data.msg)
            }
        })
    }

    /**
     * Nothing is loaded up front, because both requests start from button clicks.
     */
    override fun initData() {

    }

}
