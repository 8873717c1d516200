/*
 * Changes the signed-in user's phone number in two steps: first a verification code is requested
 * for the new number, then that code and the number are submitted. Click handlers check the input
 * and pass key-value pairs, including the stored user's uid, to the view model. startObserve
 * routes each view model result stream into a ResultBuilder. Each builder shows a loading
 * indicator, then either toasts an error or acts on success. A sent code starts the countdown
 * view, and a successful change closes the screen.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import android.os.Bundle
import androidx.lifecycle.Observer
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.databinding.ActivityUpdatePhoneBinding
import com.hd.zxc.utils.AccountUtils
import com.hd.zxc.utils.ktx.checkMobile
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

class UpdatePhoneActivity :
    BaseVMActivity<UpdatePhoneViewModel, ActivityUpdatePhoneBinding>() {
    /**
     * Default title, shown by initView unless initIntent replaces it. Any "title" extra replaces
     * it, even an empty one.
     */
    private var title = "修改手机号"
    override fun initIntent() {
        if (intent.hasExtra("title")) {
            title = intent.getString("title", "")
        }
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger {
            finish()
        }
        
        // The code button and the countdown view share one check, so an invalid number only shows
        // a toast and no code request is made.
        binding.updateBtnCode.clickWithTrigger {
            if (!binding.updateEtNewPhone.text.toString().checkMobile()) {
                toast("请输入11位有效手机号进行验证")
                return@clickWithTrigger
            }
            verifyCodeUpdate()
        }
        
        binding.cvCountdown.clickWithTrigger {
            if (!binding.updateEtNewPhone.text.toString().checkMobile()) {
                toast("请输入11位有效手机号进行验证")
                return@clickWithTrigger
            }
            verifyCodeUpdate()
        }
        
        // Submission checks only that both fields are non-empty; the mobile format is checked only
        // when a code is requested.
        binding.updateBtn.clickWithTrigger {
            if (binding.updateEtNewPhone.text.toString().isEmpty() || binding.updateEtCode.text.toString()
                    .isEmpty()
            ) {
                toast("请全部填写完成后提交")
                return@clickWithTrigger
            }
            update()
        }
        
    }
    
    //发送验证码
    private fun verifyCodeUpdate() {
        // uid is null when AccountUtils has no stored user, and it is passed on as null in that
        // case.
        vm.verificationCodeUpdate(
            "phone" to binding.updateEtNewPhone.text.toString(),
            "uid" to AccountUtils.getUser()?.uid,
            "sendtype" to 4
        )
    }
    
    //修改
    private fun update() {
        vm.updatePhone(
            "uid" to AccountUtils.getUser()?.uid,
            "codes" to binding.updateEtCode.text.toString(),
            "newPhone" to binding.updateEtNewPhone.text.toString()
        )
    }
    
    override fun initData() {
    
    }
    
    override fun startObserve() {
        // Every callback that follows showLoading calls dismissLoading, so the indicator is
        // cleared on both error and success.
        val codeResult = ResultBuilder<Boolean>()
        codeResult.onLoading = {
            showLoading()
        }
        codeResult.onError = { _, msg ->
            dismissLoading()
            toast(msg)
        }
        codeResult.onSuccess = {
            dismissLoading()
            toast("验证码已发送！")
            binding.cvCountdown.start()
        }
        vm.verificationCodeUpdateData.observe(this, Observer<StateData<Boolean>> { data ->
            // Dispatch the request state to the matching callback
            when (data) {
                is StateData.Loading -> codeResult.onLoading()
                is StateData.Success -> codeResult.onSuccess(data.data)
                is StateData.Error -> codeResult.onError(data.code, data.msg)
            }
        })
        
        val updateResult = ResultBuilder<Boolean>()
        updateResult.onLoading = {
            showLoading()
        }
        updateResult.onError = { _, msg ->
            dismissLoading()
            toast(msg)
        }
        updateResult.onSuccess = {
            dismissLoading()
            toast("修改成功！")
            finish()
        }
        // Same dispatch as for the code stream, but success closes the screen instead of starting
        // the countdown.
        vm.updatePhoneData.observe(this, Observer<StateData<Boolean>> { data ->
            when (data) {
                is StateData.Loading -> updateResult.onLoading()
                is StateData.Success -> updateResult.onSuccess(data.data)
                is StateData.Error -> updateResult.onError(data.code, data.msg)
            }
        })
    }
    
}
