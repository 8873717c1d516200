/*
 * Maps a failure in the login-bean flow to StateData.Error on model.userLoginWXData, taking code
 * and msg from the throwable; nothing is emitted.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.WXLoginBean

import kotlinx.coroutines.flow.FlowCollector

class UserLoginWXBeanCatch(private val model: BigDBH5Model) {
    suspend operator fun invoke(flowCollector: FlowCollector<WXLoginBean?>, throwable: Throwable) {
        val msg = throwable.msg
        val code = throwable.code
        model.userLoginWXData.value = StateData.Error(code, msg)
    }
}
