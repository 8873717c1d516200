/*
 * Base fragment that gates work behind a login check, toggles dark status-bar icons and shows a
 * loading popup. The isShowing flag is the shared state: the showing property and setShowing both
 * write it, and while it is false showLoading and dismissLoading do nothing.
 */
package com.hd.zxc.base

import android.content.Intent
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.hd.libs.base.BaseFragment
import com.hd.libs.base.BaseViewModel
import com.hd.zxc.R
import com.hd.zxc.ui.page.login.LoginActivity
import com.hd.zxc.utils.AccountUtils
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.fillIntentArguments

abstract class BaseVMFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VM, VB>() {
    private val TAG = "BaseVMFragment"
    var p = 1
    @set:JvmName("setShowingProp")
    var isShowing = true
    // The decompiled setter name of isShowing, as callers write it
    var showing: Boolean
        get() = isShowing
        @JvmName("setShowingAlias") set(value) { isShowing = value }
    fun setShowing(value: Boolean) { isShowing = value }

    /**
     * Runs work at once only when AccountUtils reports a login; otherwise it opens LoginActivity
     * and work is not run or queued.
     */
    fun isLogin(work: () -> Unit) {
        if (AccountUtils.isLogin()) {
            work()
        } else {
            val intent = Intent(activity, LoginActivity::class.java).fillIntentArguments()
            // Launching from outside an activity context requires a new task
            if ((this as Any) !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
    }

    // 设置状态栏黑色字体图标
    open fun setStatusBarTextDark(dark: Boolean) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        val window: Window = requireActivity().window
        val decorView: View = window.decorView
        if (dark) {
            // OR sets only the light-status-bar bit, which gives dark icons, and keeps the other
            // visibility flags.
            decorView.systemUiVisibility =
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // AND with the inverted mask clears only that bit.
            decorView.systemUiVisibility =
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    //加载动画
    override fun showLoading(msg: String) {
        if (isShowing) {
            // The popup is built once and reused, so the message from the first call sticks:
            // showLoading("A") then showLoading("B") still shows "A".
            if (loadingDialog == null)
                loadingDialog =
                    XPopup.Builder(mActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .hasShadowBg(false)
                        .navigationBarColor(mActivity.resources.getColor(R.color.black))
                        .asLoading(msg)

            // A popup that is already visible is dismissed first and then shown again.
            if (loadingDialog?.isShow == true)
                loadingDialog?.dismiss()

            loadingDialog?.show()
        }
    }

    override fun dismissLoading() {
        // A popup left open while isShowing is false stays on screen.
        if (isShowing) {
            super.dismissLoading()
        }
    }
}
