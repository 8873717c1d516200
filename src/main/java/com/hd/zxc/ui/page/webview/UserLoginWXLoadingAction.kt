/*
 * Sets model.userLoginWXData to StateData.Loading and emits nothing, ignoring the collector it is
 * handed.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.state.StateData
import com.hd.zxc.bean.WXLoginBean

import kotlinx.coroutines.flow.FlowCollector

class UserLoginWXLoadingAction(private val model: BigDBH5Model) {
    suspend operator fun invoke(flowCollector: FlowCollector<WXLoginBean?>) {
        model.userLoginWXData.value = StateData.Loading
    }
}
