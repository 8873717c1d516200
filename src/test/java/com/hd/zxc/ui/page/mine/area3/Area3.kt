package com.hd.zxc.ui.page.mine.area3

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.hd.zxc.AppDriver
import com.hd.zxc.MainActivity
import com.hd.zxc.gateway.GatewayStandIn
import com.hd.zxc.ui.page.mine.MineFragment

/** Reaches a screen of the Mine tab's grid as a person does: the gateway lists it, the tab shows it, a tap opens it. */
object Area3 {
    const val USER = """{"id":"u1","uid":"u1","nickName":"张三","flag":0,"channel":3,"channetypes":"1","withdrawalRate":"0.1","withdrawalMinimum":"10","isRecharge":1}"""

    /** [userNew]: the gateway's answer for the user, which the Mine tab fetches and saves. */
    fun mineTab(userNew: String = USER): Pair<MainActivity, MineFragment> {
        AppDriver.loggedIn(USER)
        GatewayStandIn.set("parent/sh/member/getUserNew", userNew)
        val main = AppDriver.start() as MainActivity
        main.binding.bbl.setCurrentItem(2)
        AppDriver.settle()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()
        return main to mine
    }

    /** Lists the grid entry [name] in the gateway's answer, opens Main's tab 2, taps it and opens the screen it starts. */
    fun openGrid(name: String, title: String = "标题", userNew: String = USER): Activity {
        GatewayStandIn.set("parent/sysFunctionButton/list", """[{"icon":"","jumpType":1,"name":"share_code","title":"分享码","urlFace":"","pic":0,"isShow":1,"id":1,"url":""},{"icon":"","jumpType":1,"name":"$name","title":"$title","urlFace":"","pic":0,"isShow":1,"id":2,"url":""}]""")
        val (main, mine) = mineTab(userNew)
        val grid = mine.binding.rcvCommonFun
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1000)
        val item = grid.findViewHolderForAdapterPosition(1)!!.itemView
        item.performClick()
        AppDriver.settle(300)
        return AppDriver.follow(main)
    }
}

/** The popup shown last (XPopup shows in a Dialog): the view with [id] in it. */
fun <T : android.view.View> popupView(id: Int): T =
    org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<T>(id)!!

/** Lets the app's click throttle (clickWithTrigger, 600 ms) pass before the same view is tapped again. */
fun later() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700))

/** The visible texts under [root] once the screen has drawn a frame (lists lay out their rows then). */
fun shown(root: android.view.View): List<String> {
    later()
    return AppDriver.texts(root)
}
