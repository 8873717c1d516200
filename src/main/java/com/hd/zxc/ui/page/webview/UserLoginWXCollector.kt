/*
 * Publishes each collected WXLoginBean to the model's userLoginWXData as StateData.Success, one
 * update per value.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.state.StateData
import com.hd.zxc.bean.WXLoginBean
import kotlinx.coroutines.flow.FlowCollector

class UserLoginWXCollector(private val model: BigDBH5Model) : FlowCollector<WXLoginBean> {
	override suspend fun emit(value: WXLoginBean) {
		model.userLoginWXData.value = StateData.Success(value)
	}
}
