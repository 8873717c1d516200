/*
 * Collects each WXLoginBean and publishes it as Success on userLoginWXData, replacing any earlier
 * Loading or Error state.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.state.StateData
import com.hd.zxc.bean.WXLoginBean
import kotlinx.coroutines.flow.FlowCollector

class UserLoginWxCollector(private val model: LoginViewModel) : FlowCollector<WXLoginBean> {
    override suspend fun emit(value: WXLoginBean) {
        model.userLoginWXData.value = StateData.Success(value)
    }
}
