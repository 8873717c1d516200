/*
 * Shows a paged list of rebate records and two balance figures for the signed-in user. getData
 * asks the view model for fresh user data and for one page of 20 gold records, using the page
 * counter p. Pull-to-refresh resets p to 1 before fetching, and load-more increments it.
 * startObserve sends both LiveData streams through observeState. User data fills the two balance
 * texts, and each record result, or an empty list on error, goes to setupData together with
 * logList, the adapter and p.
 */
package com.hd.zxc.ui.page.fanli

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.bean.FanliDetailItem
import com.hd.zxc.bean.UserBean
import com.hd.zxc.databinding.ActivityFanliDetailBinding
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

@SuppressLint("NotifyDataSetChanged")
class FanliDetailActivity :
    BaseVMActivity<FanliDetailViewModel, ActivityFanliDetailBinding>() {
    /**
     * This is the same list object the adapter was built with in init, so both share one set of
     * rows.
     */
    private var logList: MutableList<FanliDetailItem> = mutableListOf()
    private var adapter: FanliListAdapter
    /**
     * Read once when the activity is created. Its uid, which may be null, is sent with every
     * record request.
     */
    private var userBean = AccountUtils.getUser()

    init {
        adapter = FanliListAdapter(logList)
    }

    override fun initIntent() {
        if (intent.hasExtra("title")) {
            title = intent.getString("title", "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = "我的返利"
        binding.title.titleBack.clickWithTrigger {
            finish()
        }
        binding.rvFanli.vertical().adapter = adapter
        //加载默认的空布局
        adapter.setEmptyData()
        binding.refreshLayout.setOnRefreshListener {
            isShowing = false
            p = 1
            getData()
        }
        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener {
            isShowing = false
            // Load-more advances the page before fetching, so from p = 1 the next request asks for
            // page 2.
            p++
            getData()
        }
    }

    override fun initData() {
        //首次进入页面，默认加载最新数据
        getData()
    }

    private fun getData() {
        vm.getUserNew()
        vm.getGlodRecord(
            "uid" to userBean?.uid,
            "limit" to 20,
            "page" to p,
        )
    }

    override fun startObserve() {
        vm.getUserNewData.observeState(this) {
            onLoading = {}
            onError = { _: String, _: String -> }
            onSuccess = {
                if (it != null) {
                    // A null result leaves both balance texts as they were.
                    binding.tvDetailTotal.text = it.speciesTelBalance.toString()
                    binding.tvDetailViable.text = it.speciesBalance.toString()
                }
            }
        }
        vm.getGoldRecordData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code: String, msg: String ->
                dismissLoading()
                toast(msg)
                binding.refreshLayout.setupData(emptyList(), logList, adapter, p)
            }
            onSuccess = {
                dismissLoading()
                binding.refreshLayout.setupData(it, logList, adapter, p)
            }
        }
    }

    // Routes each state posted by the LiveData to the matching ResultBuilder callback.
    private fun <T> LiveData<StateData<T>>.observeState(
        owner: LifecycleOwner,
        init: ResultBuilder<T>.() -> Unit
    ) {
        // The builder is configured once, so the callbacks chosen here stay fixed for the whole
        // lifetime of the observer.
        val result = ResultBuilder<T>().apply(init)
        observe(owner, Observer { data ->
            when (data) {
                is StateData.Loading -> result.onLoading.invoke()
                is StateData.Success -> result.onSuccess.invoke(data.data)
                is StateData.Error -> result.onError.invoke(data.code, data.msg)
            }
        })
    }
}
