/*
 * Turns a failed plain app-version request into an Error state on appVersionData, carrying the
 * throwable's code and message.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.FlowCollector

class AppVersionPlainError(private val model: LoginViewModel) {
	suspend operator fun invoke(flow: FlowCollector<AppVersionBean>, t: Throwable) {
		model.appVersionData.value = StateData.Error(t.code, t.msg)
	}
}
