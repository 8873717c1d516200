/*
 * Hosts the app's main screen: three tab pages (a web page, a law page and a "mine" page) sit in a
 * ViewPager2 that only the bottom bar can switch. At start it asks the shared LoginViewModel for
 * the app version and a notice. It then watches the two LiveData results through ResultBuilder
 * callbacks. A newer version opens an update popup, a notice opens a notice popup, and any error
 * is shown as a toast. The back button steps back through the home page's web history before
 * leaving the app.
 */
package com.hd.zxc

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AppVersionBean
import com.hd.zxc.bean.MessageItem
import com.hd.zxc.databinding.ActivityMainBinding
import com.hd.zxc.ui.adapter.ViewPagerAdapter
import com.hd.zxc.ui.dialog.AppUpDateDialog
import com.hd.zxc.ui.dialog.NoticeDialog
import com.hd.zxc.ui.page.law.LawFragment
import com.hd.zxc.ui.page.login.LoginViewModel
import com.hd.zxc.ui.page.mine.MineFragment
import com.hd.zxc.ui.page.webview.BigDBH5Fragment
import com.hd.zxc.utils.AppUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.utils.context
import com.mufeng.androidutilsktx.utils.toast
import java.util.ArrayList
import unnamed.BaseVMActivity

class MainActivity : BaseVMActivity<LoginViewModel, ActivityMainBinding>() {

    /**
     * List order sets the tab index, so index 0 is the web page that onBackPressed checks.
     */
    private val fragments = ArrayList<Fragment>()
    private lateinit var homeFragment: BigDBH5Fragment
    private lateinit var lawFragment: LawFragment
    private lateinit var mineFragment: MineFragment

    override fun useImmersionBar(): Int {
        return getStatusBarBgTransparentDarkFont()
    }

    override fun initView(savedInstanceState: Bundle?) {
        App.instance().initUMGetOAID()
        homeFragment = BigDBH5Fragment()
        lawFragment = LawFragment()
        mineFragment = MineFragment()
        fragments.apply {
            add(homeFragment)
            add(lawFragment)
            add(mineFragment)
        }
        val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = adapter
        // Swiping is off, so pages change only through the bottom bar set up below.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.isSaveEnabled = false
        // The limit equals the page count (3), so ViewPager2 keeps every page alive rather than
        // rebuilding it on each tab switch.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.bbl.setViewPager(binding.viewPager)
        binding.bbl.setCurrentItem(0)

        // Tapping the banner asks for the notice again; the noticeData observer then shows it as a
        // popup.
        binding.bannerLayout.clickWithTrigger {
            vm.notice()
        }
    }

    override fun initData() {
        // The reply reaches appVersionData, which the observer set up in startObserve handles.
        vm.appVersion("type" to "1")
        vm.notice()
    }

    override fun startObserve() {
        val appVersionResult = ResultBuilder<AppVersionBean>().apply {
            onLoading = {

            }
            onError = { _, msg ->
                toast(msg)
            }
            onSuccess = {
                if (it != null && it.appCode.toInt() > AppUtil.getVersionCode(context)) {
                    checkAppUpdate(it)
                }
            }
        }
        vm.appVersionData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> appVersionResult.onLoading()
                is StateData.Success -> appVersionResult.onSuccess(data.data)
                is StateData.Error -> appVersionResult.onError(data.code, data.msg)
            }
        })

        val noticeResult = ResultBuilder<MessageItem>().apply {
            onLoading = {

            }
            onError = { _, msg ->
                toast(msg)
            }
            onSuccess = { item ->
                if (item != null) {
                    // A null notice is ignored, so no empty popup is shown.
                    showNoticeDialog(item)
                }
            }
        }
        vm.noticeData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> noticeResult.onLoading()
                is StateData.Success -> noticeResult.onSuccess(data.data)
                is StateData.Error -> noticeResult.onError(data.code, data.msg)
            }
        })
    }

    // 公告
    private fun showNoticeDialog(item: MessageItem) {
        XPopup.Builder(context)
            .asCustom(NoticeDialog(this, item.title, item.content, "我知道了") {

            })
            .show()
    }

    private fun checkAppUpdate(bean: AppVersionBean) {
        // cancel is false only when appForceUpdate is "y" in any case. Then neither an outside tap
        // nor the back key closes the popup, and the dialog is also told it cannot be cancelled.
        val cancel = !(bean.appForceUpdate.lowercase() == "y")
        XPopup.Builder(this)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                }

            }).isLightStatusBar(true)
            .hasShadowBg(true)
            .dismissOnTouchOutside(cancel)
            .dismissOnBackPressed(cancel)
            .asCustom(AppUpDateDialog(this, "升级", bean.updateContent, bean.appUrl, cancel) {

            })
            .show()
    }


    override fun onBackPressed() {
        // Only tab 0 holds a WebView, so only there does back first walk the page history.
        if (binding.bbl.currentItem == 0) {
            val currentFragment = homeFragment
            val webView = currentFragment.binding.webView
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                // Closing every activity is passed to doubleBackToFinish rather than called at
                // once.
                doubleBackToFinish {
                    ActivityUtils.finishAllActivities()
                }
            }
        } else {
            doubleBackToFinish {
                ActivityUtils.finishAllActivities()
            }
        }
    }

}
