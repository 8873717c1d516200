/*
 * Shows a list of customer service contacts fetched by the view model, under a title taken from
 * the launching intent. initData asks the view model for the list. The observer registered in
 * startObserve turns each StateData into loading, error or success handling, which fills the
 * shared kefuList and its adapter. Each row's buttons either open the dialer with the contact's
 * number, or show a dialog that copies the messaging id to the clipboard and tries to launch the
 * messaging app.
 */
package com.hd.zxc.ui.page.mine.customerservice

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setOnItemChildClick
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.R
import com.hd.zxc.bean.KefuBean
import com.hd.zxc.databinding.ActivityCustomerServiceBinding
import com.hd.zxc.ui.dialog.ConfirmBDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getActivity
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

class CustomerServiceActivity :
    BaseVMActivity<CustomerServiceViewModel, ActivityCustomerServiceBinding>() {

    private var title = ""

    /**
     * The adapter is built on this same list object, so click positions index kefuList directly;
     * assigning a new list here would leave the adapter on the old one.
     */
    private var kefuList: MutableList<KefuBean> = mutableListOf()
    private var adapter = KefuListAdapter(kefuList)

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
        binding.rvList.vertical().setAdapter(adapter)
        adapter.setEmptyData()
        // Only the call and messaging buttons fire this handler, and view.id picks the action.
        adapter.setOnItemChildClick(R.id.tv_kefu_call, R.id.tv_kefu_wx) { view, position ->
            val bean = kefuList[position]
            when (view.id) {
                R.id.tv_kefu_call -> {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call, so no call permission is used.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + bean.phone)
                    startActivity(intent)
                }
                R.id.tv_kefu_wx -> {
                    showOpenWXDialog(bean.wxcode)
                }
            }
        }
        // Pull-to-refresh and load-more are both off, so the list is requested only once, in
        // initData.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)


    }

    fun showOpenWXDialog(wxcode: String) {
        XPopup.Builder(getActivity())
            .setPopupCallback(object :
                SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                }
            })
            .isLightStatusBar(true).hasShadowBg(true).dismissOnTouchOutside(true)
            .asCustom(getActivity()?.let {
                ConfirmBDialog(it, "友情提示",
                    "微信号已成功复制,请前往微信搜索添加客服微信号", "稍后再去", "加客服微信",
                    false,
                    {

                    }, {
                        // The id is copied before the launch attempt, so it is on the clipboard
                        // whether or not the app opens.
                        val cmb =
                            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.setPrimaryClip(ClipData.newPlainText("label", wxcode))
                        try {
                            val intent = Intent(Intent.ACTION_MAIN)
                            // An explicit component targets the app's launcher activity; if that
                            // app is not installed, startActivity throws the exception caught
                            // below.
                            val cmp = ComponentName(
                                "com.tencent.mm",
                                "com.tencent.mm.ui.LauncherUI"
                            )
                            intent.addCategory(Intent.CATEGORY_LAUNCHER)
                            // NEW_TASK starts the other app in its own task instead of on top of
                            // this one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.component = cmp
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // WeChat is not installed; the id is already on the clipboard
                        }
                    })
            })
            .show()
    }

    override fun initData() {
        vm.getKefuPhoneList()
    }

    override fun startObserve() {
        val builder = ResultBuilder<List<KefuBean>>()
        builder.onLoading = {
            showLoading()
        }
        // On failure setupData still runs with an empty list, so the list goes through the same
        // path as a success with no items.
        builder.onError = { code, msg ->
            dismissLoading()
            toast(msg)
            binding.refreshLayout.setupData(emptyList(), kefuList, adapter, p)
        }
        builder.onSuccess = { list ->
            dismissLoading()
            binding.refreshLayout.setupData(list, kefuList, adapter, p)
        }
        vm.getKefuPhoneListData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> builder.onLoading()
                is StateData.Success -> builder.onSuccess(data.data)
                is StateData.Error -> builder.onError(data.code, data.msg)
            }
        })
    }

}
