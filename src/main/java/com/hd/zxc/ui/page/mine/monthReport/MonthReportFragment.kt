/*
 * Shows one paged list of month report entries, choosing which report to load from the integer tag
 * passed to getInstance. getList turns the tag into a settle type, a title and one of three
 * view-model requests. Each request has its own LiveData observed in startObserve, and each result
 * goes with the page counter p to setupData, which fills dataList behind the adapter.
 * Pull-to-refresh resets p and load-more raises it before calling getList again. Tapping a row
 * opens a detail screen and tapping its apply button opens cash-out; both read the title and
 * settleType left by the last getList call.
 */
package com.hd.zxc.ui.page.mine.monthReport

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setOnItemChildClick
import com.hd.libs.core.setOnItemClick
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.R
import com.hd.zxc.base.BaseVMFragment
import com.hd.zxc.bean.MonthReportBean
import com.hd.zxc.databinding.FragmentMonthReportBinding
import com.hd.zxc.ui.page.mine.cashout.CashOutActivity
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.toast

class MonthReportFragment : BaseVMFragment<MonthReportViewModel, FragmentMonthReportBinding>() {
    
    companion object {
        
        /**
         * Puts tag in the arguments bundle under "tag", where it outlives fragment recreation and
         * is read back in initArgument.
         */
        fun getInstance(tag: Int): MonthReportFragment {
            
            val mMonthReportFragment = MonthReportFragment()
            val bundle = Bundle()
            bundle.putInt("tag", tag)
            mMonthReportFragment.arguments = bundle
            return mMonthReportFragment
            
        }
        
    }
    
    private var tag = -1
    
    override fun initArgument() {
        // If the arguments or the key are missing, tag stays -1, which matches no branch in
        // getList, so no request is made.
        tag = arguments?.getInt("tag", -1) ?: -1
    }
    
    /**
     * Written by getList from tag and sent to cash-out as "type". It stays -1 until the first
     * getList call.
     */
    private var settleType = -1
    
    private var title = ""
    
    private var dataList: MutableList<MonthReportBean> = mutableListOf()
    
    /**
     * The adapter is built on this exact list instance. dataList must be changed in place and
     * never reassigned, or the adapter would keep showing the old list.
     */
    private val adapter = MonthReportAdapter(dataList)
    
    override fun initView(savedInstanceState: Bundle?) {
        
        binding.recyclerView.vertical().adapter = adapter
        adapter.setEmptyData()
        binding.refreshLayout.run {
            setOnRefreshListener {
                showing = false
                // Refresh starts again at page 1. Load-more below raises p first, so after page 1
                // the next request carries pageNum 2.
                p = 1
                getList()
            }
            setOnLoadMoreListener {
                showing = false
                p++
                getList()
            }
        }
        
        // The index turns the tab into a report kind: tags 0 and 1 give 0, tags 2 and 4 give 1,
        // and tags 3 and 5 give 2. This matches the calls to rechargeReport, planReport and
        // planReportDj in getList.
        adapter.setOnItemClick { _, i ->
            val item = dataList[i]
            
            // The detail title joins the list title and the slice, for example "vip订单已结算-"
            // followed by item.timeSlice. The detail takes the report kind (0 recharge, 1 plan, 2 frozen plan), not the tab.
            val intent = Intent(activity, MonthReportDetailActivity::class.java).fillIntentArguments(
                "title" to "${title}-${item.timeSlice}", "tag" to listOf(0, 0, 1, 2, 1, 2)[tag], "orderUnique" to item.orderUnique
            )
            // Launched from a fragment, so the new-task flag is always added
            if ((this@MonthReportFragment as Any) !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
        
        adapter.setOnItemChildClick(R.id.jsApply) { view, i ->
            if (view.id == R.id.jsApply) {
                val item = dataList[i]
                // Only rows whose isSettle is 0 open cash-out; taps on other rows do nothing. The
                // balance is sent as a string built from rmbBalance, and the map is spread into
                // pairs to fit the vararg of fillIntentArguments.
                if (item.isSettle == 0) {
                    
                    val intent = Intent(activity, CashOutActivity::class.java).fillIntentArguments(
                        *mapOf("title" to title, "type" to settleType, "balance" to "${item.rmbBalance}", "orderUniqueMonth" to item.orderUnique).toList().toTypedArray()
                    )
                    if ((this@MonthReportFragment as Any) !is AppCompatActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivity(intent)
                    
                }
            }
        }
        
    }
    
    /**
     * The first page loads with whatever p holds when the fragment starts; later pages come only
     * from the refresh and load-more listeners.
     */
    override fun initData() {
        getList()
    }
    
    /**
     * Each branch rewrites settleType and title and then requests page p with page size 10. For
     * example, tag 3 sets settleType 7 and calls planReportDj, whose answer arrives through
     * planReportDjData. A null uid is passed when AccountUtils has no user.
     */
    private fun getList() {
        when (tag) {
            0 -> {
                //充值订单已结算
                settleType = 5
                title = "支付订单已结算"
                vm.rechargeReport(
                    "pageSize" to 10,
                    "pageNum" to p,
                    "uid" to AccountUtils.user?.uid,
                    "settleType" to settleType
                )
                
            }
            
            1 -> {
                //充值订单已结算
                settleType = 8
                title = "次数套餐已结算"
                vm.rechargeReport(
                    "pageSize" to 10,
                    "pageNum" to p,
                    "uid" to AccountUtils.user?.uid,
                    "settleType" to settleType
                )
                
            }
            
            2 -> {
                //vip订单已结算
                settleType = 7
                title = "vip订单已结算"
                vm.planReport(
                    "pageSize" to 10,
                    "pageNum" to p,
                    "uid" to AccountUtils.user?.uid,
                    "settleType" to settleType
                )
                
            }
            
            3 -> {
                //vip订单未结算
                settleType = 7
                title = "vip订单未结算"
                vm.planReportDj(
                    "pageSize" to 10,
                    "pageNum" to p,
                    "uid" to AccountUtils.user?.uid,
                    "settleType" to settleType
                )
                
            }
            
            // Tags 4 and 5 share settleType 9 and differ only in the request: planReport for
            // settled entries, planReportDj for unsettled ones.
            4 -> {
                //申请加盟订单已结算
                settleType = 9
                title = "申请加盟费订单结算"
                vm.planReport(
                    "pageSize" to 10,
                    "pageNum" to p,
                    "uid" to AccountUtils.user?.uid,
                    "settleType" to settleType
                )
            }
            
            5 -> {
                //申请加盟订单未结算
                settleType = 9
                title = "申请加盟费订单未结算"
                vm.planReportDj(
                    "pageSize" to 10,
                    "pageNum" to p,
                    "uid" to AccountUtils.user?.uid,
                    "settleType" to settleType
                )
            }
        }
        
    }
    
    /**
     * Three observers follow one pattern. Success hands the page to setupData. Error hands it an
     * empty list, so the refresh layout still gets the current p. The Loading handlers do nothing.
     */
    override fun startObserve() {
        vm.run {
            
            val rechargeResult = ResultBuilder<List<MonthReportBean>>().apply {
                onLoading = {
                
                }
                
                // Only this error path shows the message as a toast; the plan observers fail
                // without a message.
                onError = { _, msg ->
                    dismissLoading()
                    toast(msg)
                    binding.refreshLayout.setupData(listOf(), dataList, adapter, p)
                }
                
                onSuccess = {
                    dismissLoading()
                    binding.refreshLayout.setupData(it, dataList, adapter, p)
                    
                }
            }
            // Sends each state to the matching builder callback. Error passes both code and
            // message, but only the message is used.
            rechargeReportData.observe(this@MonthReportFragment) { state ->
                when (state) {
                    is StateData.Loading -> rechargeResult.onLoading.invoke()
                    is StateData.Success -> rechargeResult.onSuccess.invoke(state.data)
                    is StateData.Error -> rechargeResult.onError.invoke(state.code, state.msg)
                }
            }
            
            val planResult = ResultBuilder<List<MonthReportBean>>().apply {
                onLoading = {
                
                }
                
                // Applies an empty page with the current p and shows nothing to the user.
                onError = { _, msg ->
                    dismissLoading()
                    binding.refreshLayout.setupData(listOf(), dataList, adapter, p)
                }
                
                onSuccess = {
                    dismissLoading()
                    binding.refreshLayout.setupData(it, dataList, adapter, p)
                    
                }
            }
            // Serves tags 2 and 4, which both call planReport; the shared dataList means whichever
            // tab requested last fills the list.
            planReportData.observe(this@MonthReportFragment) { state ->
                when (state) {
                    is StateData.Loading -> planResult.onLoading.invoke()
                    is StateData.Success -> planResult.onSuccess.invoke(state.data)
                    is StateData.Error -> planResult.onError.invoke(state.code, state.msg)
                }
            }
            
            val planDjResult = ResultBuilder<List<MonthReportBean>>().apply {
                onLoading = {
                
                }
                
                onError = { _, msg ->
                    dismissLoading()
                    binding.refreshLayout.setupData(listOf(), dataList, adapter, p)
                }
                
                onSuccess = {
                    dismissLoading()
                    binding.refreshLayout.setupData(it, dataList, adapter, p)
                    
                }
            }
            // Receives answers for tags 3 and 5, the two requests that go through planReportDj.
            planReportDjData.observe(this@MonthReportFragment) { state ->
                when (state) {
                    is StateData.Loading -> planDjResult.onLoading.invoke()
                    is StateData.Success -> planDjResult.onSuccess.invoke(state.data)
                    is StateData.Error -> planDjResult.onError.invoke(state.code, state.msg)
                }
            }
            
        }
    }
    
    override fun lazyLoadData() {
    }
    
}
