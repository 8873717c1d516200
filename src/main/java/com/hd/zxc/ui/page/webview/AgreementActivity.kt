/*
 * Shows an agreement page in a web view, choosing its title from an integer "type" passed in the
 * launching intent. The same type is sent to the view model's memberAgreement request. The view
 * model's memberAgreementData updates drive a ResultBuilder: loading shows a spinner, an error
 * shows a toast, and success renders the returned HTML. Because the title and request steps both
 * read type, initIntent must store it before those steps run.
 */
package com.hd.zxc.ui.page.webview

import android.os.Bundle
import androidx.lifecycle.Observer
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.R
import com.hd.zxc.bean.WebBean
import com.hd.zxc.databinding.ActivityAgreementBinding
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

class AgreementActivity : BaseVMActivity<AgreementViewModel, ActivityAgreementBinding>() {
    /**
     * Stays 0 when the intent carries no "type" extra, and 0 means no request is made.
     */
    private var type = 0

    override fun initIntent() {
        type = intent.getIntExtra("type", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {


        binding.title.titleBack.clickWithTrigger { finish() }

        // Type 9 and unlisted values keep the layout's title; type 30 is handled just below.
        when (type) {
            1 -> binding.title.titleText.text = "平台使用服务协议（零工）"
            2 -> binding.title.titleText.text = "众创合伙人协议"
            3 -> binding.title.titleText.text = "内容须知"
            4 -> binding.title.titleText.text = "用户协议"
            5 -> binding.title.titleText.text = "隐私协议"
            6 -> binding.title.titleText.text = "平台使用须知（合作商）"
            7 -> binding.title.titleText.text = "加盟说明"
            8 -> binding.title.titleText.text = "推广协议"
            else -> {
            }
        }

        if (type == 30)
            binding.title.titleText.text = getString(R.string.app_name) + "VIP会员购买协议"
    }

    override fun initData() {
        // Types 0 and 9 never request content, so the web view stays empty. Type 30, for example,
        // sends ("type" to 30).
        if (type != 0 && type != 9)
            vm.memberAgreement("type" to type)
    }

    override fun startObserve() {
        val builder = ResultBuilder<WebBean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg -> dismissLoading().run { msg.toast() } }
            // A null bean or null content becomes the text "null" through toString(), and that
            // text is what gets loaded.
            onSuccess = { bean ->
                dismissLoading()
                binding.content.loadDataWithBaseURL(
                    null,
                    bean?.content.toString(),
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
        // Dispatch each state change to the matching builder callback
        vm.memberAgreementData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> builder.onLoading()
                is StateData.Success -> builder.onSuccess(data.data)
                is StateData.Error -> builder.onError(data.code, data.msg)
            }
        })
    }
}
