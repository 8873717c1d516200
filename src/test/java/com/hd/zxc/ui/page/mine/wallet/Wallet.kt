package com.hd.zxc.ui.page.mine.wallet

import com.hd.zxc.AppDriver
import com.hd.zxc.MainActivity
import com.hd.zxc.R
import com.hd.zxc.gateway.GatewayStandIn
import com.hd.zxc.ui.page.mine.MineFragment
import com.hd.zxc.ui.page.mine.property.QianbaoActivity

/** Reaches the wallet as a person does: Main's tab 2, the balance entry. */
object Wallet {
    const val USER = """{"id":"u1","uid":"80001","nickName":"张三","rmbBalance":"88.50","rmbTelBalance":"120.00","withdrawalRate":"0.1","withdrawalMinimum":"10","channel":3,"channetypes":"3"}"""
    const val RECORDS = """[{"amount":"10.00","recordType":"1","createTime":"2026-01-01","remark":"充值"},{"amount":"5.00","recordType":"2","createTime":"2026-01-02","remark":"提现"}]"""

    fun qianbao(): QianbaoActivity {
        AppDriver.loggedIn(USER)
        GatewayStandIn.set("parent/sh/member/getUserNew", USER)
        GatewayStandIn.set("parent/member/transactionRecord/getRmbTransactionRecord", RECORDS)
        val main = AppDriver.start() as MainActivity
        main.binding.bbl.getChildAt(2).performClick()
        AppDriver.settle(300)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        mine.requireView().findViewById<android.view.View>(R.id.mineLlBalance).performClick()
        return AppDriver.follow(main) as QianbaoActivity
    }
}

/** The item at [pos] of the RecyclerView [id] in the latest popup, laid out so its rows exist. */
fun popupRow(id: Int, pos: Int): android.view.View {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
    val rv = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(id)
    rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
    return rv.findViewHolderForAdapterPosition(pos)!!.itemView
}

fun popupView(id: Int): android.view.View =
    org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.findViewById(id)

fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
