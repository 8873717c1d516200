/*
 * Runs the sign-up screen: the user enters a phone number, an SMS code, a password twice and a
 * share code, then sends a registration request. Tapping the countdown view checks the phone and
 * asks for a code; its result arrives through verificationCodeData, and the countdown starts only
 * on success. The register button checks the fields locally, then passes through yinsiDialog,
 * which registers at once if isAgree is set or shows the consent popup first. The observers set up
 * in initData turn each StateData into a loading indicator, a toast, or closing the screen.
 */
package com.hd.zxc.ui.page.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.App
import com.hd.zxc.R
import com.hd.zxc.databinding.ActivityRegisterBinding
import com.hd.zxc.ui.dialog.XPrivatePopup
import com.hd.zxc.ui.page.webview.AgreementActivity
import com.hd.zxc.utils.AccountUtils
import com.hd.zxc.utils.ktx.checkMobile
import com.hd.zxc.utils.ktx.checkPass
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.load
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

class RegisterActivity : BaseVMActivity<RegisterViewModel, ActivityRegisterBinding>() {

    /**
     * Shared by the checkbox taps and the consent popup. It starts false, so the first submit
     * shows the popup unless the user has ticked the box.
     */
    private var isAgree = false

    override fun initView(savedInstanceState: Bundle?) {

        binding.title.titleText.text = "注册账号"

        //返回
        binding.title.titleBack.clickWithTrigger {
            finish()
        }

        //验证手机号
        binding.cvCountdown.clickWithTrigger {
            // The number is trimmed before checkMobile, and getSmsCode sends the same trimmed
            // text.
            if(!binding.registerEtPhone.text.toString().trim().checkMobile()){
                toast("请输入11位有效手机号进行验证")
                return@clickWithTrigger
            }

            //获取验证码
            getSmsCode()
        }

        //注册
        binding.registerBtn.clickWithTrigger {
            // The raw text must be non-empty. The share code is not checked, so it may be sent
            // blank.
            if (binding.registerEtPass1.text.isNullOrEmpty()||binding.registerEtPass2.text.isNullOrEmpty()||binding.registerEtCode.text.isNullOrEmpty()){
                toast("请全部填写完成后提交")
                return@clickWithTrigger
            }

            // checkPass sees trimmed text, but the comparison below and the submitted password use
            // the untrimmed text.
            if (!binding.registerEtPass1.text.toString().trim().checkPass()){
                toast("请输入6到16位字母加数字组成的密码")
                return@clickWithTrigger
            }

            if (binding.registerEtPass1.text.toString() != binding.registerEtPass2.text.toString()){
                toast("两次密码输入不一致")
                return@clickWithTrigger
            }

            // Reached only after all three checks pass.
            yinsiDialog()
        }

        //用户协议
        binding.btnYhxy.clickWithTrigger {
            // The context is this activity, an AppCompatActivity, so the NEW_TASK branch is not
            // taken. btnYszc opens the same screen with type 5 instead of 4.
            val context: Context = this
            val intent = Intent(context, AgreementActivity::class.java).fillIntentArguments("type" to 4)
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        //隐私政策
        binding.btnYszc.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, AgreementActivity::class.java).fillIntentArguments("type" to 5)
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        // The text and the icon flip the same flag and redraw the icon.
        binding.tvAgree.clickWithTrigger {
            isAgree = !isAgree
            setAgree()
        }
        binding.ivAgree.clickWithTrigger {
            isAgree = !isAgree
            setAgree()
        }
    }

    private fun getSmsCode() {
        // The reply is delivered through verificationCodeData, which initData observes.
        vm.verificationCode(
            "phone" to binding.registerEtPhone.text.toString().trim(),
            "uid" to "",
            "sendtype" to 1
        )
    }

    private fun register(){
        vm.registerUserApp(
            "phone" to binding.registerEtPhone.text.toString().trim(),
            "password" to binding.registerEtPass1.text.toString(),
            "codes" to binding.registerEtCode.text.toString(),
            "uid" to (AccountUtils.getUser()?.id?.toString() ?: ""),
            "shareId" to binding.etShareCode.text.toString().trim(),
        )
    }

    private fun setAgree(){
        // onCancel does not call this. That is fine because the popup only appears while isAgree
        // is already false, so the icon already shows the unticked state.
        binding.ivAgree.load(if (isAgree) R.mipmap.ico_xz else R.mipmap.ico_wxz)
    }

    // Registers directly once the agreement is accepted, otherwise asks for consent first
    private fun yinsiDialog() {
        if (isAgree) {
            register()
        } else {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(XPrivatePopup(this, object : XPrivatePopup.DialogDelegate {
                    override fun onCancel() {
                        isAgree = false
                    }

                    override fun onSubmit() {
                        isAgree = true
                        setAgree()
                        register()
                    }
                }))
                .show()
        }
    }

    override fun initData() {
        App.instance().initUMGetOAID()
        // Loading shows the indicator. Both success and error dismiss it, so each request clears
        // its own spinner.
        val verificationCodeResult = ResultBuilder<String>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                toast("发送成功")
                binding.cvCountdown.start()
            }
        }
        vm.verificationCodeData.observe(this, Observer<StateData<String>> { data ->
            when (data) {
                is StateData.Loading -> verificationCodeResult.onLoading()
                is StateData.Success -> verificationCodeResult.onSuccess(data.data)
                is StateData.Error -> verificationCodeResult.onError(data.code, data.msg)
            }
        })

        val registerResult = ResultBuilder<String>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            // After a successful registration, this screen closes and the user returns to whatever
            // screen opened it.
            onSuccess = {
                dismissLoading()
                toast("注册成功")
                finish()
            }
        }
        vm.registerUserAppData.observe(this, Observer<StateData<String>> { data ->
            when (data) {
                is StateData.Loading -> registerResult.onLoading()
                is StateData.Success -> registerResult.onSuccess(data.data)
                is StateData.Error -> registerResult.onError(data.code, data.msg)
            }
        })
    }
}
