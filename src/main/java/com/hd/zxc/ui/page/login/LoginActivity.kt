/*
 * Runs the login screen, which offers phone-and-password login or WeChat authorization, and gates
 * both behind an agreement toggle. A click validates input, records loginType, and goes through
 * yinsiDialogWhenLogin, which asks for consent if needed before loginFromPhoneOrWX either calls
 * the view model or sends a WeChat auth request. The WeChat code comes back as an in-app broadcast
 * that WXLoginReceiver forwards to vm.userLoginWX. startObserve turns the view model's LiveData
 * states into loading, toast or navigation, and every successful path ends in goToPage. At startup
 * yinsiAuthDialog initializes SDKs only after the privacy policy is accepted, and declining it
 * exits the app.
 */
package com.hd.zxc.ui.page.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.App
import com.hd.zxc.MainActivity
import com.hd.zxc.R
import com.hd.zxc.bean.UserBean
import com.hd.zxc.bean.WXLoginBean
import com.hd.zxc.databinding.ActivityLoginBinding
import com.hd.zxc.ui.dialog.XPrivatePopup
import com.hd.zxc.ui.page.mine.updateloginmsg.BindPhoneActivity
import com.hd.zxc.ui.page.webview.AgreementActivity
import com.hd.zxc.utils.AccountUtils
import com.hd.zxc.utils.ktx.checkMobile
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.load
import com.mufeng.androidutilsktx.utils.toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import unnamed.BaseVMActivity

class LoginActivity : BaseVMActivity<LoginViewModel, ActivityLoginBinding>() {
    private val TAG = "LoginActivity"
    /**
     * Assigned by initWXLoginReceiver at the start of initView; onDestroy unregisters it, so it
     * relies on initView having run.
     */
    private lateinit var wxLoginReceiver: WXLoginReceiver

    // 0 手机号密码登陆 ， 1为微信登陆
    private var loginType: Int = 0
    /**
     * Filled only in the WeChat success handler, just before its unionid is read for the
     * bind-phone flow.
     */
    private lateinit var wxLoginBean: WXLoginBean
    override fun initView(savedInstanceState: Bundle?) {
        initWXLoginReceiver()
        binding.apply {
            loginBtn.clickWithTrigger {
                when {
                    // Checks run in order, so with a bad phone and an empty password only the
                    // phone toast appears.
                    !checkMobile(loginEtPhone.text.toString().trim()) -> toast("请输入有效手机号")
                    loginEtPassword.text.toString().trim().isEmpty()
                    -> toast("请输入密码")
                    else -> {
                        // loginType has to be set before the consent popup, because the popup's
                        // onSubmit reads it later, after the user taps.
                        loginType = 0 // 手机号登陆
                        yinsiDialogWhenLogin()
                    }
                }
            }

            // 去注册
            toRegister.clickWithTrigger {
                startPage(RegisterActivity::class.java)
            }
            // 忘记密码
            toForget.clickWithTrigger {
                startPage(ForgetPassActivity::class.java)
            }
            // 用户协议
            btnYhxy.clickWithTrigger {
                startPage(AgreementActivity::class.java, "type" to 4) // 注册用户协议

            }
            // 隐私政策
            btnYszc.clickWithTrigger {
                startPage(AgreementActivity::class.java, "type" to 5) // 注册隐私政策
            }
            /**
             * 同意新户协议
             */
            ivAgree.clickWithTrigger {
                // The icon and the text share one flag, so tapping either one flips agreement and
                // redraws the checkbox.
                isAgree = !isAgree
                setAgree()
            }
            tvAgree.clickWithTrigger {
                isAgree = !isAgree
                setAgree()
            }
            tvLoginTip.clickWithTrigger {

            }
            // Checks for the WeChat package first, so no auth request is sent when WeChat is not
            // installed.
            ivWxLogin.clickWithTrigger {
                //判断是否有安装微信
                if (!AccountUtils.isAppInstalled(
                        this@LoginActivity,
                        "com.tencent.mm"
                    )
                ) {
                    toast("您还没有安装微信，请先安装微信app")
                } else {
                    loginType = 1 // 微信授权
                    yinsiDialogWhenLogin()
                }
            }
        }

        // Runs after the click handlers are wired; if the policy has not yet been accepted, the
        // popup cannot be dismissed by back or an outside tap.
        yinsiAuthDialog()
    }

    /**
     * Builds an explicit intent whose extras come from the pairs; for example "type" to 4 gives
     * AgreementActivity a "type" extra of 4.
     */
    private fun startPage(clazz: Class<*>, vararg params: Pair<String, Any?>) {
        val context: Context = this
        val intent = Intent(context, clazz).fillIntentArguments(*params)
        // 非 Activity 上下文需新建任务栈
        if (context !is AppCompatActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    private fun initWXLoginReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.WXLogin")
        wxLoginReceiver = WXLoginReceiver()
        // With RECEIVER_NOT_EXPORTED, broadcasts from other apps are not delivered, so only this
        // app can hand over a login code.
        ContextCompat.registerReceiver(
            this,
            wxLoginReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun initUMGetOAID() {
        App.instance().initUMGetOAID()
    }

    /**
     * 微信登录回调
     */
    inner class WXLoginReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Passes the code received with the broadcast to the WeChat login call, with an empty
            // shareId; any other action is ignored.
            if (intent.action == "android.intent.action.WXLogin") {
                val code = intent.getString("code")
                vm.userLoginWX(
                    "code" to code,
                    "shareId" to ""
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView; the receiver stays active for the whole life of
        // the activity.
        unregisterReceiver(wxLoginReceiver)
    }

    /**
     * 是否同意隐私协议
     */
    private var isAgree: Boolean = false

    override fun initData() {

    }

    /**
     * Shows the selected or unselected mipmap depending on isAgree; it only redraws and does not
     * change the flag.
     */
    private fun setAgree() {
        binding.apply {
            ivAgree.load(if (isAgree) R.mipmap.ico_xz else R.mipmap.ico_wxz)
        }
    }

    private fun yinsiAuthDialog() {
        // Acceptance is stored through AccountUtils, so after the first accept the SDKs start
        // directly on later launches and no popup appears.
        if (AccountUtils.isPrivateAccept()) {
            App.instance!!.initSdk()

            initUMGetOAID()

        } else {
            XPopup.Builder(this@LoginActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asCustom(
                    XPrivatePopup(
                        this@LoginActivity,
                        object : XPrivatePopup.DialogDelegate {
                            override fun onSubmit() {

                                /**
                                 * 同意隐私政策
                                 */
                                AccountUtils.setPrivateAccept(true)

                                /**
                                 * SDK 初始化
                                 */
                                App.instance!!.initSdk()

                                initUMGetOAID()

                            }

                            // Stores the refusal and then exits the app, so SDK initialization
                            // never runs without acceptance.
                            override fun onCancel() {

                                /**
                                 * 不同意隐私政策，退出应用
                                 */
                                AccountUtils.setPrivateAccept(false)

                                App.instance!!.exitApp()

                            }
                        }
                    )
                ).show()
        }
    }

    private fun yinsiDialogWhenLogin() {
        // isAgree is held only in memory, so each new LoginActivity starts unchecked and asks
        // again on the first login attempt.
        if (isAgree) {
            loginFromPhoneOrWX()
        } else {
            XPopup.Builder(this@LoginActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asCustom(
                    XPrivatePopup(
                        this@LoginActivity,
                        object : XPrivatePopup.DialogDelegate {
                            // Accepting in the popup also ticks the checkbox and then continues
                            // the login that loginType recorded.
                            override fun onSubmit() {

                                isAgree = true

                                setAgree()


                                loginFromPhoneOrWX()


                            }

                            // Declining clears the checkbox and starts no login; the user stays on
                            // this screen.
                            override fun onCancel() {

                                isAgree = false

                                setAgree()

                            }

                        }
                    )
                ).show()
        }
    }

    private fun loginFromPhoneOrWX() {
        if (loginType == 0) {
            userLogin()
        } else if (loginType == 1) {
            // Requests a WeChat auth code with the user-info scope; if regToWx returns null, the
            // safe call sends nothing and gives no feedback.
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "login"
            val iwxapi = App.instance().regToWx()
            iwxapi?.sendReq(req)
        }

    }

    private fun userLogin() {
        vm.run {
            // Sends the trimmed phone and password with an empty uid; the outcome arrives through
            // userLoginData in startObserve.
            userLogin(
                "phone" to binding.loginEtPhone.text.toString().trim(),
                "password" to binding.loginEtPassword.text.toString().trim(),
                "uid" to ""
            )
        }
    }

    // 按状态分发到对应回调
    private fun <T> LiveData<StateData<T>>.observeState(result: ResultBuilder<T>) {
        // The observer is tied to this activity's lifecycle, and it sends each StateData subtype
        // to the matching builder callback; any other state is ignored.
        observe(this@LoginActivity) { data ->
            when (data) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(data.data)
                is StateData.Error -> result.onError(data.code, data.msg)
                else -> {}
            }
        }
    }

    override fun startObserve() {
        vm.run {
            userLoginData.observeState(ResultBuilder<UserBean>().apply {
                onLoading = {
                    showLoading()
                }
                // A successful phone login hides the loader and passes the returned user to
                // goToPage.
                onSuccess = {
                    dismissLoading()
                    goToPage(it!!)
                }

                onError = { _, msg ->
                    dismissLoading()
                    toast(msg)
                }
            })

            userLoginWXData.observeState(ResultBuilder<WXLoginBean>().apply {
                onLoading = {
                    showLoading()
                }
                onSuccess = {
                    dismissLoading()
                    if (it != null) {
                        // Kept in the field so the bind-phone branch below can read its unionid.
                        wxLoginBean = it
                        // isbank：1登陆成功，2绑定手机号
                        if (it.isbank == 1) {
                            it.userinfo?.let { it1 -> goToPage(it1) }
                            // 微信登陆绑定手机号
                        } else if (it.isbank == 2) {
                            // For isbank 2, opens BindPhoneActivity with a title and the union id;
                            // only a result code of 200 with data finishes login, using the
                            // serialized userBean extra. Other isbank values do nothing after the
                            // loader hides.
                            val params = arrayOf<Pair<String, Any?>>(
                                "title" to "绑定手机号",
                                "wxUnionId" to wxLoginBean.unionid
                            )
                            startForResult(
                                BindPhoneActivity::class,
                                { fillIntentArguments(*params) }
                            ) { code, result ->
                                if (code == 200 && result != null) {
                                    val userBean =
                                        result.getSerializableExtra("userBean") as UserBean
                                    goToPage(userBean)
                                }
                            }

                        }
                    }


                }

                onError = { _, msg ->
                    dismissLoading()
                    toast(msg)
                }
            })

            // Same handling as the phone login: show the loader, then on success go to goToPage,
            // and on error toast the message.
            oneKeyBindData.observeState(ResultBuilder<UserBean>().apply {

                onLoading = {
                    showLoading()
                }

                onSuccess = {
                    dismissLoading()
                    goToPage(it!!)
                }

                onError = { _, msg ->
                    dismissLoading()
                    toast(msg)


                }
            })

        }
    }

    /**
     * Saves the token and the user before opening MainActivity, then finishes so that back does
     * not return to the login screen.
     */
    fun goToPage(userBean: UserBean) {
        AccountUtils.saveToken(userBean.token.toString())
        AccountUtils.saveUser(userBean)
        startPage(MainActivity::class.java)
        finish()
    }

}
