/*
 * Shows a paged list of merchant details from the view model's merchantShareDetail call, with
 * phone search and a share-code popup. initView wires pull-to-refresh, load-more and the search
 * dialog to getData. getData stores the phone filter and requests a page built from p, the phone
 * and the user's uid. startObserve turns each StateData from the view model into loading, toast
 * and list updates, and turns the share-code result into a popup. The list and the adapter are
 * passed together to setupData on every list result.
 */
package com.hd.zxc.ui.page.fans

import android.os.Bundle
import androidx.lifecycle.Observer
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setOnItemClick
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.R
import com.hd.zxc.bean.MerchantDetailBean
import com.hd.zxc.bean.MyShareCodeBean
import com.hd.zxc.databinding.ActivityMySharePersonListBinding
import com.hd.zxc.ui.dialog.MyMerchantShareCodeDialog
import com.hd.zxc.ui.dialog.PhoneSearchDialog
import com.hd.zxc.ui.dialog.ShareAppDialog
import com.hd.zxc.ui.page.mine.merchant.MerchantDetailAdapter
import com.hd.zxc.utils.AccountUtils
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.setImageResource
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.getContext
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

class MyShareMerchantListActivity : BaseVMActivity<MySharePersonListViewModel, ActivityMySharePersonListBinding>() {

    private var title = "我的推广加盟"

    private val list = mutableListOf<MerchantDetailBean>()
    private val adapter = MerchantDetailAdapter(list)

    override fun initIntent() {
        // The default title stays unless the launching intent carries a "title" extra, whose value
        // then replaces it.
        if (intent.hasExtra("title")) {
            title = intent.getString("title", "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.apply {
            this.titleText.text = title
            this.titleBack.clickWithTrigger { finish() }
            tvRight.text = "搜索"
            ivRight.setImageResource(R.mipmap.ic_search)
        }

        binding.rvMyCodes.vertical().adapter = adapter
        adapter.setEmptyData()
        adapter.setOnItemClick {_,_ ->

        }

        // Refresh restarts at page 1, and because getData is called with no argument it also drops
        // any phone filter.
        binding.refreshLayout.setOnRefreshListener {
            isShowing = false
            p = 1
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            isShowing = false
            // Load-more requests the next page with the phone searched for, and p stays advanced for later calls.
            p += 1
            getData(phone)
        }

        //获取我的推广码并弹窗显示
        binding.tvMyShareCode.clickWithTrigger {
            // Each tap on the share-code button asks the view model for the code again, keyed by
            // the current user's uid.
            vm.myShareCode("uid" to AccountUtils.getUser()!!.uid)
        }

        binding.title.lltRight.clickWithTrigger {
            showPhoneSearchDialog()
        }
    }

    /**
     * A search restarts at page 1 with the typed phone, and getData keeps that phone so later
     * load-more pages stay filtered.
     */
    private fun showPhoneSearchDialog() {
        XPopup.Builder(getContext())
            .asCustom(PhoneSearchDialog(this) {
                isShowing = false
                p = 1
                getData(it)
            })
            .show()
    }

    override fun initData() {
        getData()
    }

    /** The phone that the list shown is filtered by ("" for none). */
    private var phone = ""

    /**
     * The search dialog passes a phone, and load-more the one searched for. Refresh and the first
     * load use the default.
     */
    private fun getData(phone: String = "") {
        // Example: searching for phone A sends pageNum 1 with phone A, a load-more then sends
        // pageNum 2 with phone A, and a pull-to-refresh sends pageNum 1 with phone "".
        this.phone = phone
        // The page size is fixed at 20, and the uid is read with a safe call, so a missing user
        // sends a null uid.
        vm.merchantShareDetail(
            "pageSize" to 20,
            "pageNum" to p,
            "phone" to phone,
            "uid" to AccountUtils.getUser()?.uid
        )
    }

    //显示合伙人二维码
    private fun showPartnerCodeDialog(shareCode: String) {
        XPopup.Builder(getContext())
            .asCustom(ShareAppDialog(this, 0, 6, shareCode))
            .show()
    }

    override fun startObserve() {
        val merchantShareDetailResult = ResultBuilder<List<MerchantDetailBean>>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
                binding.refreshLayout.setupData(emptyList(), list, adapter, p)
            }
            onSuccess = {
                dismissLoading()
                binding.refreshLayout.setupData(it, list, adapter, p)
            }
        }
        vm.merchantShareDetailData.observe(this, Observer {
            // Each StateData case is forwarded to the matching builder callback: Success passes
            // it.data, and Error passes its code and message.
            when (it) {
                is StateData.Loading -> merchantShareDetailResult.onLoading()
                is StateData.Success -> merchantShareDetailResult.onSuccess(it.data)
                is StateData.Error -> merchantShareDetailResult.onError(it.code, it.msg)
            }
        })

        val myShareCodeResult = ResultBuilder<MyShareCodeBean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                it?.let {
                    showShareCodeDialog(it)
                }
            }
        }
        vm.myShareCodeData.observe(this, Observer {
            when (it) {
                is StateData.Loading -> myShareCodeResult.onLoading()
                is StateData.Success -> myShareCodeResult.onSuccess(it.data)
                is StateData.Error -> myShareCodeResult.onError(it.code, it.msg)
            }
        })

    }

    /**
     * Shows the bean returned by myShareCode in a custom XPopup dialog.
     */
    private fun showShareCodeDialog(shareCodeBean: MyShareCodeBean) {
        XPopup.Builder(getContext())
            .asCustom(MyMerchantShareCodeDialog(this,0,shareCodeBean))
            .show()
    }
}
