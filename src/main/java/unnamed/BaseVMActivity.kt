/*
 * Provides a base activity that picks a status bar style from an integer mode and shows or
 * dismisses one reused loading popup. Subclasses override useImmersionBar to return one of the
 * four mode values, and initImmersionBar dispatches on that value. The companion's isLogin runs a
 * block for a logged-in user and otherwise opens LoginActivity. The isShowing flag can be set
 * through the property itself, the showing alias or setShowing. While it is false, showLoading and
 * dismissLoading both do nothing.
 */
package unnamed

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hideStatusBar
import com.hd.libs.base.BaseActivity
import com.hd.libs.base.BaseViewModel
import com.hd.zxc.R
import com.hd.zxc.ui.page.login.LoginActivity
import com.hd.zxc.utils.AccountUtils
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.getInputMethodManager
import com.mufeng.androidutilsktx.utils.getContext

abstract class BaseVMActivity<VM: BaseViewModel, VB: ViewBinding>: BaseActivity<VM, VB>() {

    var p = 1

    /**
     * Defaults to mode 1, a white background with dark font. Any value other than 1 to 4 matches
     * no branch in initImmersionBar, so no ImmersionBar setup runs.
     */
    open fun useImmersionBar() = statusBarBgWhiteDarkFont

    /**
     * The JvmName annotations give the property setter, the showing alias setter and setShowing
     * different JVM names, so the three setters do not clash.
     */
    @set:JvmName("setShowingProp")
    var isShowing = true
    // The decompiled setter name of isShowing, as callers write it
    var showing: Boolean
        get() = isShowing
        @JvmName("setShowingAlias") set(value) { isShowing = value }
    fun setShowing(value: Boolean) { isShowing = value }

    // Status bar modes returned by useImmersionBar()
    val statusBarBgWhiteDarkFont = 1
    @get:JvmName("statusBarBgTransparentDarkFontValue")
    val statusBarBgTransparentDarkFont = 2
    @get:JvmName("statusBarBgTransparentWhiteFontValue")
    val statusBarBgTransparentWhiteFont = 3
    fun getStatusBarBgTransparentDarkFont() = statusBarBgTransparentDarkFont
    fun getStatusBarBgTransparentWhiteFont() = statusBarBgTransparentWhiteFont
    val statusBarHide = 4

    companion object {
        /**
         * Runs [work] when the user is logged in, otherwise opens the login page.
         */
        fun isLogin(work: () -> Unit) {
            if (AccountUtils.isLogin()) {
                work.invoke()
            } else {
                val context = getContext()
                val intent = Intent(context, LoginActivity::class.java).fillIntentArguments()
                // Starting an activity from a context that is not an activity needs
                // FLAG_ACTIVITY_NEW_TASK. An AppCompatActivity context starts LoginActivity in its
                // own task.
                if (context !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }


    override fun initImmersionBar() {
        when(useImmersionBar()) {
            // Only this mode sets a status bar color and calls titleBarMarginTop, which offsets
            // binding.root below the status bar.
            statusBarBgWhiteDarkFont -> ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBarMarginTop(binding.root).init()
            statusBarBgTransparentDarkFont -> {
                val bar = ImmersionBar.with(this).statusBarDarkFont(true)
                getInputMethodManager()
                bar.init()
            }
            statusBarBgTransparentWhiteFont -> {
                val bar = ImmersionBar.with(this).statusBarDarkFont(false)
                getInputMethodManager()
                bar.init()
            }
            statusBarHide -> {
                val bar = ImmersionBar.with(this)
                hideStatusBar()
                getInputMethodManager()
                bar.init()
            }
        }
    }

    override fun showLoading(msg: String) {
        if (isShowing) {
            // The popup is built once, with the msg of the first call. Later calls reuse that
            // popup, so this method does not apply their msg.
            if (loadingDialog == null) {
                loadingDialog = XPopup.Builder(this@BaseVMActivity).dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false).hasShadowBg(false)
                    .navigationBarColor(resources.getColor(R.color.black))
                    .asLoading(msg)
            }
            if (loadingDialog?.isShow == true) {
                loadingDialog?.dismiss()
            }
            loadingDialog?.show()
        }
    }

    override fun dismissLoading() {
        if (isShowing) {
            super.dismissLoading()
        }
    }
}
