package com.hd.zxc.ui.page.mine.grid

import android.app.Activity
import com.hd.zxc.AppDriver
import com.hd.zxc.later
import com.hd.zxc.gateway.GatewayStandIn
import com.hd.zxc.ui.page.mine.monthReport.MonthReportActivity
import com.hd.zxc.ui.page.mine.monthReport.MonthReportFragment

/** Reaches a screen of the Mine tab's grid as a person does: the gateway lists it, the tab shows it, a tap opens it. */
object MineGrid {
    const val USER = """{"id":"u1","uid":"u1","nickName":"张三","flag":0,"channel":3,"channetypes":"1","withdrawalRate":"0.1","withdrawalMinimum":"10","isRecharge":1}"""

    /** Lists the grid entry [name] in the gateway's answer, opens Main's tab 2, taps it and opens the screen it starts. */
    fun openGrid(name: String, title: String = "标题", userNew: String = USER): Activity {
        val (main, mine) = AppDriver.mineTab(userNew, """[{"icon":"","jumpType":1,"name":"share_code","title":"分享码","urlFace":"","pic":0,"isShow":1,"id":1,"url":""},{"icon":"","jumpType":1,"name":"$name","title":"$title","urlFace":"","pic":0,"isShow":1,"id":2,"url":""}]""")
        val grid = mine.binding.rcvCommonFun
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1000)
        val item = grid.findViewHolderForAdapterPosition(1)!!.itemView
        item.performClick()
        AppDriver.settle(300)
        return AppDriver.follow(main)
    }

    /** The gateway's merchant info and merchant balances for BusActivity. */
    fun merchantInfo() {
        GatewayStandIn.set("parent/shMerchant/shMerchantinfo", """{"shMid":"SH001","shName":"好又多","gradePrice":"99.00","gradeCode":"g1","gradeName":"金牌","province":"广东","city":"深圳","personUid":"p1","personName":"李四","personPhone":"13800000000","status":0,"createTime":"2024-01-01","shUid":"u1","beginTime":"2024-01-01","endTime":"2025-01-01","effective":2,"effectiveDay":"30","vipPrice":"9","isFree":0,"isFranchise":1,"marginPrice":50.0,"payMarginPrice":20.0}""")
        GatewayStandIn.set("parent/settle/shaccount", """{"rmbTelBalance":"300.00","rmbDjBalance":"10.00","rmbBalance":"120.50"}""")
    }

    /** A monthly report row of the gateway's answer ([settle]: its settleType; [isSettle] 0: not settled yet). */
    fun reportRow(unique: String, settle: Int, isSettle: Int) =
        """{"orderUnique":"$unique","shMid":"SH1","shUid":"u1","timeSlice":"2024-0$settle","settleType":$settle,"payPrice":"100","payRatePrice":"1","taxRatePrice":"2","shareRatePrice":"3","boleRatePrice":"4","platformRatePrice":"5","shPrice":"85","createTime":"2024-02-01","updateTime":"","djMonthOrderno":"","nozzleRatePrice":"0","netYieldPrice":"80","rmbBalance":66.5,"isSettle":$isSettle}"""

    /** Shows tab [tag] of the monthly report screen and returns its fragment once its list is loaded. */
    fun reportTab(report: Activity, tag: Int): MonthReportFragment {
        (report as MonthReportActivity).binding.viewPager.currentItem = tag
        AppDriver.settle()
        later()
        return report.supportFragmentManager.fragments.filterIsInstance<MonthReportFragment>()
            .first { it.arguments?.getInt("tag") == tag }
    }
}
