/*
 * Runs the settings screen: it opens the phone, password and agreement pages, and handles logout,
 * account cancellation and the update check. initIntent reads the title before initView uses it.
 * The update check and the cancellation call the view model, and startObserve routes their
 * LiveData results through observeState into loading, error and success callbacks. Both the local
 * logout and a successful cancellation run the same steps: finish every activity, clear the
 * account with AccountUtils.logout, then open LoginActivity.
 */
package com.hd.zxc.ui.page.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.R
import com.hd.zxc.bean.AppVersionBean
import com.hd.zxc.bean.UserBean
import com.hd.zxc.databinding.ActivitySettingBinding
import com.hd.zxc.ui.dialog.ConfirmBDialog
import com.hd.zxc.ui.page.login.LoginActivity
import com.hd.zxc.ui.page.mine.updateloginmsg.UpdatePassActivity
import com.hd.zxc.ui.page.mine.updateloginmsg.UpdatePhoneActivity
import com.hd.zxc.ui.page.webview.AgreementActivity
import com.hd.zxc.utils.AccountUtils
import com.hd.zxc.utils.AppUtil
import com.king.app.dialog.AppDialog
import com.king.app.dialog.AppDialogConfig
import com.king.app.updater.AppUpdater
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.toHtml
import com.mufeng.androidutilsktx.utils.toast

import unnamed.BaseVMActivity

class SettingActivity : BaseVMActivity<SettingViewModel, ActivitySettingBinding>() {
    private var title: String = ""
    /**
     * Read once, when the activity object is built, so later account changes are not reflected
     * here.
     */
    private var userBean: UserBean? = AccountUtils.getUser()
    override fun initIntent() {
        // With no "title" extra, the title stays an empty string and the header shows nothing.
        if (intent.hasExtra("title")) {
            title = intent.getString("title", "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger {
            finish()
        }
        binding.updatePhone.clickWithTrigger {
            startActivity<UpdatePhoneActivity>(
                "title" to "修改手机号"
            )
        }
        binding.updatePass.clickWithTrigger {
            startActivity<UpdatePassActivity>(
                "title" to "修改密码"
            )
        }
        // These three buttons open the same AgreementActivity, and the numeric "type" extra is the
        // only difference between them.
        binding.yhxy.clickWithTrigger {
            startActivity<AgreementActivity>(
                "type" to 4
            )
        }
        binding.yszc.clickWithTrigger {
            startActivity<AgreementActivity>(
                "type" to 5
            )
        }
        binding.lltSdk.clickWithTrigger {
            startActivity<AgreementActivity>(
                "type" to 26
            )
        }
        binding.rlLogout.clickWithTrigger {
           showZhuxiaoDialog()
        }

        // Shows the version name followed by the version code in brackets, for example "1.2.0
        // (12)" after the label.
        binding.tvVersion.text ="当前版本：${AppUtil.getVersionName(this)} (${AppUtil.getVersionCode(this)})"

        binding.logout.clickWithTrigger {
            showLogoutDialog()
        }
        binding.llCheckVersion.clickWithTrigger {
            // The response comes back through appVersionData, which startObserve handles.
            vm.appVersion("type" to "1")
        }

    }

    /**
     * Confirming runs the same logout steps as showLogoutDialog. lifecycleOwner ties the dialog to
     * this activity, so it is dismissed when the activity is destroyed.
     */
    private fun openChangeDialog() {
        MaterialDialog(this).show {
            title(text = "您确定要退出账号吗")
            message(text = "确定后，将返回到登录界面")
            cornerRadius(res = R.dimen.corner)
            positiveButton(text = "确定") { dialog ->
                ActivityUtils.finishAllActivities()
                AccountUtils.logout()
                startActivity<LoginActivity>()

            }
            negativeButton(text = "取消") { dialog ->
                dismiss()
            }
            lifecycleOwner(this@SettingActivity)
        }

    }

    /**
     * The confirm handler reads the uid from AccountUtils at that moment, not from the cached
     * userBean. The screen only leaves when logoutZxData reports success, so a failure just shows
     * a toast and keeps the user here.
     */
    private fun showZhuxiaoDialog() {
        XPopup.Builder(this)
            .setPopupCallback(
                object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                    }
                }
            )
            .isLightStatusBar(true)
            .hasShadowBg(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                ConfirmBDialog(
                    this,
                    "您确定要注销账号吗",
                    "注销后，将清空个人数据",
                    "取消", "确定", onCancel = {

                    }, onConfirm = {
                        vm.logoutZx(  "uid" to   AccountUtils.getUser()?.uid)
                    })
            )
            .show()
    }
    /**
     * Logs out locally with no server call. Activities are finished before LoginActivity starts,
     * so the new login screen is not closed along with them.
     */
    private fun showLogoutDialog() {
        XPopup.Builder(this)
            .setPopupCallback(
                object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                    }
                }
            )
            .isLightStatusBar(true)
            .hasShadowBg(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                ConfirmBDialog(
                    this,
                    "您确定要退出账号吗",
                    "确定后，将返回到登录界面",
                    "取消", "确定", onCancel = {

                    }, onConfirm = {
                        ActivityUtils.finishAllActivities()
                        AccountUtils.logout()
                        startActivity<LoginActivity>()
                    })
            )
            .show()
    }

    override fun initData() {

    }

    /**
     * Both observers show a loading indicator while a request runs and clear it on error or
     * success.
     */
    override fun startObserve() {
        vm.appVersionData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { errCode, errMsg ->
                dismissLoading()
                toast(errMsg)
            }
            onSuccess = {
                dismissLoading()
                it?.let {
                    // The server's appCode string is parsed and compared with the installed
                    // version code. For example, "13" against 12 opens the update dialog, while
                    // "12" gives the up-to-date toast. A null payload only clears the loading
                    // indicator.
                    if (it.appCode.toInt() > AppUtil.getVersionCode(this@SettingActivity)) {
                        checkAppUpdate(it)
                    } else {
                        toast("已是最新版本")
                    }
                }
            }
        }
        vm.logoutZxData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { errCode, errMsg ->
                dismissLoading()
                toast(errMsg)
            }
            // Cancellation is final only after the server reports success, and then the same local
            // logout sequence runs.
            onSuccess = {
                dismissLoading()
                toast("注销成功")
                ActivityUtils.finishAllActivities()
                AccountUtils.logout()
                startActivity<LoginActivity>()
            }
        }
    }
    /**
     * updateContent is rendered as HTML in the shared AppDialog. Pressing the confirm button
     * starts AppUpdater on appUrl and then closes that same dialog instance.
     */
    private fun checkAppUpdate(bean: AppVersionBean) {
        val config = AppDialogConfig(this)
        config.setTitle("检测到新版本")
            .setConfirm("升级")
            .setContent(bean.updateContent.toHtml())
            .setOnClickConfirm {
                AppUpdater.Builder(this@SettingActivity)
                    .setUrl(bean.appUrl)
                    .build()
                    .start()
                AppDialog.INSTANCE.dismissDialog()
            }
        AppDialog.INSTANCE.showDialog(this, config)
    }

    // Starts activity T with the given extras; outside an AppCompatActivity a new task is required.
    private inline fun <reified T> Context.startActivity(vararg params: Pair<String, Any?>) {
        // Each key/value pair becomes an extra on the intent. Every call in this class uses the
        // activity as the receiver, so NEW_TASK is never added here.
        val intent = Intent(this, T::class.java).fillIntentArguments(*params)
        if (this !is AppCompatActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    // Dispatches loading, success and error states to the callbacks set on the ResultBuilder.
    private fun <T> LiveData<StateData<T>>.observeState(owner: LifecycleOwner, init: ResultBuilder<T>.() -> Unit) {
        // The callbacks are built once, before observing begins. LiveData delivers states only
        // while the owner is at least started and removes the observer when the owner is
        // destroyed.
        val result = ResultBuilder<T>().apply(init)
        observe(owner, Observer { data ->
            when (data) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(data.data)
                is StateData.Error -> result.onError(data.code, data.msg)
            }
        })
    }
}
