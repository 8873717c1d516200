package com.hd.zxc

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.hd.zxc.gateway.GatewayStandIn
import com.hd.zxc.bean.UserBean
import com.hd.zxc.ui.page.login.SplashActivity
import com.hd.zxc.ui.page.mine.MineFragment
import com.hd.zxc.utils.AccountUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import org.junit.Assert.assertEquals

/** Drives the app as a person would: from its start, through the activities it opens. */
object AppDriver {
    /**
     * A saved user and token, as a login leaves them; the gateway answers that user's info and its current
     * version is the installed one (versionCode 1), as a real gateway always answers (a test may set others).
     */
    fun loggedIn(userJson: String = """{"id":"u1","uid":"u1","nickName":"张三"}""", token: String = "tok-1") {
        AccountUtils.saveUser(Gson().fromJson(userJson, UserBean::class.java))
        AccountUtils.saveToken(token)
        GatewayStandIn.set("parent/sh/member/getUserNew", userJson)
        GatewayStandIn.set("parent/sys/appVersion", """{"appCode":"1","appUrl":"","updateContent":""}""")
    }

    /**
     * Starts the app as Android does, with the content providers that its manifest declares (Robolectric starts none),
     * then the launcher activity, accepts the privacy consent that it asks for where none is stored, as a person does
     * at the first start, and follows it to the screen it opens (Login or Main).
     */
    fun start(): Activity {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // a new process has the picker's double-click guard fresh; here it is a static that outlives the test's clock
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        val asks = !AccountUtils.isPrivateAccept()
        val splash = splash()
        if (asks) ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_know).performClick()
        return follow(splash)
    }

    /** The launcher activity, once its one-second fade-in has ended (it then asks for consent or goes on). */
    fun splash(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    /** Opens the activity that [from] started last, with its intent, as Android would. */
    fun follow(from: Activity): Activity = open(shadowOf(from).nextStartedActivity!!)

    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /** Lets requests to the gateway stand-in come back and the main looper run what they posted. */
    fun settle(millis: Long = 1200) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the visible TextViews under [root]. */
    fun texts(root: View): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** WeChat authorizes the pay that [screen] started: the broadcast WXEntryActivity sends (code wx-9), the login answering openId open-9. */
    fun weChatAuthorizes(screen: Activity) {
        GatewayStandIn.set("parent/sh/member/wxLogin", """{"wxOpenId":"open-9"}""")
        screen.sendBroadcast(Intent("android.intent.action.WXLogin").putExtra("code", "wx-9").setPackage(screen.packageName))
        settle()
        assertEquals("wx-9", GatewayStandIn.last("parent/sh/member/wxLogin")!!.params["code"])
    }

    /** Main's tab 2 (Mine) for a user the gateway answers with [userJson] (the tab saves it); [grid]: its function grid. */
    fun mineTab(userJson: String, grid: String? = null): Pair<MainActivity, MineFragment> {
        loggedIn(userJson)
        if (grid != null) GatewayStandIn.set("parent/sysFunctionButton/list", grid)
        val main = start() as MainActivity
        main.binding.bbl.getChildAt(2).performClick()
        settle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }
}

/** Lets the app's click throttle (clickWithTrigger, 600 ms) pass before the same view is tapped again. */
fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))

/** The visible texts under [root] once the screen has drawn a frame (lists lay out their rows then). */
fun shown(root: View): List<String> {
    later()
    return AppDriver.texts(root)
}

/** The popup shown last (XPopup shows in a Dialog): the view with [id] in it. */
fun <T : View> popupView(id: Int): T = ShadowDialog.getLatestDialog().findViewById<T>(id)!!

/** The item at [pos] of the RecyclerView [id] in the latest popup, laid out so its rows exist. */
fun popupRow(id: Int, pos: Int): View {
    val rv = popupView<androidx.recyclerview.widget.RecyclerView>(id)
    rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
    return rv.findViewHolderForAdapterPosition(pos)!!.itemView
}

fun toast(): String? = ShadowToast.getTextOfLatestToast()

/** Runs the load-more listener that the screen set on [layout], as a pull past the last row does (the gesture doesn't fire under Robolectric). */
fun loadMore(layout: com.scwang.smart.refresh.layout.SmartRefreshLayout) =
    (com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        .get(layout) as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(layout)
