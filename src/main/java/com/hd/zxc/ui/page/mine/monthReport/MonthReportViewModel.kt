/*
 * Holds six LiveData fields, each carrying a StateData list for a report or its detail view, and
 * one launcher per field. Every launcher starts a coroutine in rxLifeScope and forwards the
 * caller's key-value pairs to a request routine. The plan-report helpers shown here write Loading,
 * Success or Error into planReportData, so callers observe that field rather than a return value.
 */
package com.hd.zxc.ui.page.mine.monthReport

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.state.StateData
import com.hd.zxc.bean.MonthReportBean
import com.hd.zxc.bean.MonthReportDetailBean

class MonthReportViewModel : BaseViewModel() {
    val rechargeReportData = MutableLiveData<StateData<List<MonthReportBean>>>()
    val rechargeReportDetailData = MutableLiveData<StateData<List<MonthReportDetailBean>>>()
    /**
     * Set to Loading by the loading helpers, to Success by either collector, and to Error by
     * planReportError or by the response collector.
     */
    val planReportData = MutableLiveData<StateData<List<MonthReportBean>>>()
    val planReportDetailData = MutableLiveData<StateData<List<MonthReportDetailBean>>>()
    val planReportDjData = MutableLiveData<StateData<List<MonthReportBean>>>()
    val planReportDjDetailData = MutableLiveData<StateData<List<MonthReportDetailBean>>>()

    fun rechargeReport(vararg params: Pair<String, Any?>) {
        // The vararg array is spread with *, so the callee gets separate pairs; the detail
        // launchers instead pass the array itself.
        rxLifeScope.launch { rechargeReportRequest(*params) } // 创建协程，并开始执行
    }

    fun rechargeReportDetail(vararg params: Pair<String, Any?>) {
        // Inside the lambda, plain this is the coroutine scope, so the view model is named
        // explicitly. The array and view model arguments make this call resolve to another
        // function, not back to this method.
        rxLifeScope.launch { rechargeReportDetail(params, this@MonthReportViewModel) } // 创建协程，并开始执行
    }

    fun planReport(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { PlanReportRequest(params, this@MonthReportViewModel).run() } // 创建协程，并开始执行
    }

    fun planReportDetail(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { PlanReportDetailRequest(params, this@MonthReportViewModel).execute() } // 创建协程，并开始执行
    }

    fun planReportDj(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { requestPlanReportDj(*params) } // 创建协程，并开始执行
    }

    fun planReportDjDetail(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { planReportDjDetailRequest(params) } // 创建协程，并开始执行
    }
}
