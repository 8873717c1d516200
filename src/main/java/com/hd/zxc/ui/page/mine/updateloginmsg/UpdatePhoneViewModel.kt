/*
 * Holds four LiveData state streams for the change-phone and bind-phone flows, and starts one
 * request per user action. Each public method passes its vararg key/value pairs on as an array to
 * a suspend request function. It launches that function in the view model's rxLifeScope and
 * returns without waiting, so callers must observe the LiveData fields instead of using a return
 * value. Requests run inside rxLifeScope, so they are tied to the view model's lifetime.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.state.StateData
import com.hd.zxc.bean.UserBean

/**
 * 更新手机号与绑手机页视图模型。
 *
 * 管理发送更新验证码、更新手机号、发送绑定验证码、绑定手机号等流程的状态与结果广播。
 */
class UpdatePhoneViewModel : BaseViewModel() {
    /** 更新流程验证码发送结果。 */
    val verificationCodeUpdateData = MutableLiveData<StateData<Boolean>>()
    /** 绑定流程验证码发送结果。 */
    val verificationCodeBindData = MutableLiveData<StateData<String>>()
    /** 更新手机号结果。 */
    val updatePhoneData = MutableLiveData<StateData<Boolean>>()
    /** 绑定手机号结果。 */
    val bindPhoneData = MutableLiveData<StateData<UserBean>>()

    /** 发送更新验证码。 */
    fun verificationCodeUpdate(vararg params: Pair<String, Any?>) {
        // The launch returns at once, and the request runs asynchronously in rxLifeScope.
        rxLifeScope.launch({ verificationCodeUpdateRequest(params) })
    }

    /** 发送绑定新手机号验证码。 */
    fun verificationCodeBind(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch({ verificationCodeBindRequest(params) })
    }

    /** 提交更新新手机号。 */
    fun updatePhone(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch({ updatePhoneRequest(params) })
    }

    /** 提交绑定手机号。 */
    fun bindPhone(vararg params: Pair<String, Any?>) {
        // The bind outcome is published on bindPhoneData, the same LiveData the BindPhone loading,
        // error and success steps write to.
        rxLifeScope.launch({ bindPhoneRequest(params) })
    }
}
