/*
 * Shows a list of coupons for the user to pick one, and hands the chosen coupon back to the
 * calling screen. On start and on each pull-to-refresh it asks the view model for the list. It
 * observes the view model's state data and routes loading, success and error through a result
 * builder, which fills the refresh layout and adapter. Tapping an item sets result code 200 with
 * that coupon's id and prices, then closes.
 */
package com.hd.zxc.ui.page.mine.coupon

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setOnItemClick
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.bean.CouponBean
import com.hd.zxc.databinding.ActivityCouponChoiseBinding
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.toast
import kotlin.collections.emptyList
import unnamed.BaseVMActivity

class CouponListChoiseActivity : BaseVMActivity<CouponListViewModel, ActivityCouponChoiseBinding>() {

    override fun initIntent() {
    }

    private var title = "选择购物券"

    private var list = mutableListOf<CouponBean>()
    /**
     * Item clicks read coupons from this list by position, so the adapter must be the one showing
     * this same list object.
     */
    private var adapter = CouponListAdapter(list)

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger {
            finish()
        }
        binding.rvList.vertical().adapter = adapter
        adapter.setEmptyData()
        // Each refresh sets p back to 1 before requesting the list again.
        binding.refreshLayout.setOnRefreshListener {
            isShowing = false
            p = 1
            getData()
        }
        // Load-more is off, so pulling to refresh is the only way to request the list again.
        binding.refreshLayout.setEnableLoadMore(false)
        adapter.setOnItemClick { view, i ->
            setResult(
                200, Intent().apply {
                    fillIntentArguments(
                        "id" to list[i].id,
                        "volumePrice" to list[i].volumePrice,
                        "volumeAvailablePrice" to list[i].volumeAvailablePrice
                    )
                }
            )
            finish()
        }
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        vm.couponListChoise()
    }

    override fun startObserve() {
        // The observer below calls these callbacks; onLoading does nothing here.
        val result = ResultBuilder<List<CouponBean>>()
        result.onLoading = {}
        // setupData is still called with an empty list, so the refresh layout gets a result for
        // the current p even on failure.
        result.onError = { code, msg ->
            toast(msg)
            binding.refreshLayout.setupData(emptyList(), list, adapter, p)
        }
        result.onSuccess = {
            dismissLoading()
            binding.refreshLayout.setupData(it, list, adapter, p)
        }
        // Dispatch each state change to the matching callback
        vm.couponListChoiseData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(data.data)
                is StateData.Error -> result.onError(data.code, data.msg)
            }
        })
    }
}
