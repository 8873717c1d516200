/*
 * Account settings screen for the signed-in user, with its title taken from the intent. Its rows
 * open the phone-change, password-change and agreement pages. The commit button calls logoutZx for
 * the current uid. States from logoutZxData pass through lawyerActivityStateObserver. On success
 * the screen finishes every activity, calls AccountUtils.logout and starts LoginActivity.
 */
package com.hd.zxc.ui.page.mine.lawyer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.hd.libs.state.ResultBuilder
import com.hd.zxc.bean.UserBean
import com.hd.zxc.databinding.ActivityLaywerBinding
import com.hd.zxc.ui.page.login.LoginActivity
import com.hd.zxc.ui.page.mine.updateloginmsg.UpdatePassActivity
import com.hd.zxc.ui.page.mine.updateloginmsg.UpdatePhoneActivity
import com.hd.zxc.ui.page.webview.AgreementActivity
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

class lawyerActivity : BaseVMActivity<LawyerViewModel, ActivityLaywerBinding>() {

    private var title: String = ""

    private var userBean: UserBean? = AccountUtils.getUser()

    override fun initIntent() {
        // Without a "title" extra the title stays an empty string.
        if (intent.hasExtra("title")) {
            title = intent.getString("title", "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger { finish() }

        binding.realNameAuth.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, UpdatePhoneActivity::class.java)
                .fillIntentArguments("title" to "修改手机号")
            // FLAG_ACTIVITY_NEW_TASK is added only when the context is not an AppCompatActivity,
            // because starting an activity from a non-activity context needs a new task. The same
            // check guards each start below.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        binding.profileAuth.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, UpdatePassActivity::class.java)
                .fillIntentArguments("title" to "修改密码")
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        binding.practiceAreas.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, AgreementActivity::class.java)
                .fillIntentArguments("type" to 4)
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        // The uid is read from AccountUtils at click time, not from userBean, and may be null.
        binding.commit.clickWithTrigger { vm.logoutZx("uid" to AccountUtils.getUser()?.uid) }
    }

    override fun initData() {

    }

    override fun startObserve() {
        val result = ResultBuilder<Boolean>()

        result.onLoading = { showLoading() }

        result.onError = { _, msg ->
            dismissLoading()
            toast(msg)
        }

        // On success the order is fixed: all activities are finished, then AccountUtils.logout
        // runs, then LoginActivity is started from this context.
        result.onSuccess = {
            dismissLoading()
            toast("注销成功")
            ActivityUtils.finishAllActivities()
            AccountUtils.logout()
            val context: Context = this
            val intent = Intent(context, LoginActivity::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        vm.logoutZxData.observe(this, lawyerActivityStateObserver(result))
    }
}
