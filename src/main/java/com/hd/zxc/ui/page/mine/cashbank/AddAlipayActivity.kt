/*
 * Links an Alipay account in two server steps with an Alipay authorization between them. Tapping
 * add sends the name and account to authAlipay. When that succeeds, AliPayCommon is started with
 * the returned apiname and the returned verifyId is stored. The authorization result comes back as
 * a message to MyHandler, which pulls out auth_code and calls addAlipay with the same fields plus
 * verifyId and that code. Observers in startObserve show the loading dialog and toasts, and a
 * successful add closes the screen.
 */
package com.hd.zxc.ui.page.mine.cashbank

import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.lifecycle.Observer
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.alipay.AliPayCommon
import com.hd.zxc.bean.AlipayAuthBean
import com.hd.zxc.bean.AlipayItem
import com.hd.zxc.config.MyConfig
import com.hd.zxc.databinding.ActivityAddAlipayBinding
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

/**
 * 添加支付宝账号
 *
 */
class AddAlipayActivity : BaseVMActivity<AddCashBankViewModel, ActivityAddAlipayBinding>() {

    private var bean: AlipayItem? = null

    private var TAG = AddAlipayActivity::class.java.simpleName
    private var title = ""

    /**
     * Passed to AliPayCommon, so authorization results come back here. The no-argument Handler
     * uses the looper of the thread that creates the activity.
     */
    private val handler: Handler = MyHandler()

    private var verifyId = ""
    private var alipayName = ""
    private var alipayAccount = ""

    override fun initIntent() {
        if (intent.hasExtra("title")) title = intent.getString("title", "")
        if (intent.hasExtra("bean")) bean = intent.getParcelableExtra("bean")
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger { finish() }

        binding.tvAdd.clickWithTrigger {
            // Kept in fields rather than locals because addAlipayAccount sends the same values
            // again once authorization returns.
            alipayName = binding.etAlipayName.text.toString()
            alipayAccount = binding.etAlipayAccount.text.toString()

            // Both inputs must be non-empty before anything is sent; otherwise only a toast is
            // shown. isDefault is "1" when the switch is on.
            if (alipayName.isNotEmpty() && alipayAccount.isNotEmpty()) {
                vm.authAlipay(
                    "uid" to AccountUtils.getUser()?.uid,
                    "realName" to alipayName,
                    "loginName" to alipayAccount,
                    "isDefault" to if (binding.swDefault.isChecked) "1" else "0"
                )
            } else "请全部填写后提交".toast()

        }
    }

    override fun initData() {
        binding.title.titleText.text = "新增支付宝"
        binding.tvAdd.text = "添加"
    }

    override fun startObserve() {
        val authResult = ResultBuilder<AlipayAuthBean>().apply {
            // A null result only dismisses the loading dialog, and no authorization starts.
            onSuccess = {
                dismissLoading()
                it?.let {
                    AliPayCommon(handler, this@AddAlipayActivity, it.apiname).auth()
                    // addAlipayAccount sends this verifyId when the AliPay_AUTH_FLAG message arrives, so the
                    // add request depends on the auth step having set it.
                    verifyId = it.verifyId
                }
            }
            onError = { _, msg ->
                dismissLoading()
                msg.toast()
            }
            onLoading = { showLoading() }
        }
        vm.authAlipayData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> authResult.onLoading()
                is StateData.Success -> authResult.onSuccess(data.data)
                is StateData.Error -> authResult.onError(data.code, data.msg)
            }
        })

        // Handles the second step; success shows a toast and finishes the activity.
        val addResult = ResultBuilder<String>().apply {
            onSuccess = {
                dismissLoading()
                "添加成功".toast()
                finish()
            }
            onError = { code, msg ->
                dismissLoading()
                msg.toast()
            }
            onLoading = { showLoading() }
        }
        vm.addAlipayData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> addResult.onLoading()
                is StateData.Success -> addResult.onSuccess(data.data)
                is StateData.Error -> addResult.onError(data.code, data.msg)
            }
        })
    }


    /**
     * 添加支付宝账号
     */
    private fun addAlipayAccount(auth_code: String) {
        // The switch is read again here, so a change made between the two steps is what gets sent.
        vm.addAlipay(
            "uid" to AccountUtils.getUser()?.uid,
            "realName" to alipayName,
            "loginName" to alipayAccount,
            "isDefault" to if (binding.swDefault.isChecked) "1" else "0",
            "verifyId" to verifyId,
            "accessToken" to auth_code,
        )
    }


    /**
     * 支付宝回调
     */
    inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Every message is logged, including ones this handler ignores.
            LogUtil.debugInfo(TAG, "${msg.what} - ${msg.obj}")
            when (msg.what) {
                MyConfig.AliPay_AUTH_FLAG -> {
                    // Assumes obj is a Map; any other type throws ClassCastException.
                    val map = msg.obj as Map<*, *>
                    // For example, "success=true&auth_code=abc&user_id=1" splits on "&" into three
                    // parts. The part containing auth_code splits on "=" to give "abc". If several
                    // parts match, the last one wins.
                    val tempStr = (map["result"] as String?)?.split("&")
                    var auth_code = ""
                    tempStr?.forEach { result ->
                        if (result.contains("auth_code")) auth_code = result.split("=")[1]
                    }
                    // Called for every AliPay_AUTH_FLAG message, even when no auth_code part was found, in
                    // which case an empty accessToken is sent.
                    addAlipayAccount(auth_code)
                }
            }
        }
    }
}
