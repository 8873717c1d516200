/*
 * Holds one LiveData of StateData for each login-page request and starts each request as a
 * coroutine in rxLifeScope. Every public method only launches and returns at once. Results arrive
 * later through the matching LiveData field. Callers should observe the field rather than expect a
 * return value.
 */
package com.hd.zxc.ui.page.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AppVersionBean
import com.hd.zxc.bean.MessageItem
import com.hd.zxc.bean.UserBean
import com.hd.zxc.bean.WXLoginBean

class LoginViewModel : BaseViewModel() {

    private val TAG = "LoginViewModel"
    val userLoginData = MutableLiveData<StateData<UserBean>>()
    val userLoginWXData = MutableLiveData<StateData<WXLoginBean>>()
    val oneKeyBindData = MutableLiveData<StateData<UserBean>>()
    val userSignData = MutableLiveData<StateData<String>>()
    /**
     * The app-version collectors and helpers in this package assign value directly, and
     * LiveData.setValue must run on the main thread.
     */
    val appVersionData = MutableLiveData<StateData<AppVersionBean>>()
    val noticeData = MutableLiveData<StateData<MessageItem>>()

    /**
     * 用户登录
     */
    fun userLogin(vararg params: Pair<String, Any>) {
        // Passes the vararg array itself, unlike the spread calls in the other methods.
        rxLifeScope.launch { userLoginRequest(params) }
    }

    /**
     * 微信登录
     */
    fun userLoginWX(vararg params: Pair<String, Any>) {
        rxLifeScope.launch { userLoginWXRequest(*params) }
    }

    /**
     * 一键绑定
     */
    fun oneKeyBind(vararg params: Pair<String, Any>) {
        // OneKeyBindCoroutine receives the raw params array plus this view model.
        rxLifeScope.launch { OneKeyBindCoroutine(params, this@LoginViewModel).run() }
    }

    fun userSign(vararg params: Pair<String, Any>) {
        rxLifeScope.launch { userSignRequest(*params) }
    }

    fun appVersion(vararg params: Pair<String, Any>) {
        // Params are spread, and model is passed by name after them.
        rxLifeScope.launch { AppVersionRequest(*params, model = this@LoginViewModel).run() }
    }

    fun notice(vararg params: Pair<String, Any>) {
        rxLifeScope.launch { fetchNotice(*params) }
    }
}
