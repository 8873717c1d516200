/*
 * Supplies the network layer's settings: the response field names and success and error codes, a
 * token parameter added to requests while logged in, and a handler that logs the user out and
 * shows the login screen on a 401.
 */
package com.hd.zxc.config

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.hd.libs.config.HttpConfig
import com.hd.zxc.ui.page.login.LoginActivity
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.utils.getContext

class HttpConfigImpl : HttpConfig {
	override fun getBaseUrl(): String = ""

	//响应成功返回码
	override fun getSuccessCode(): Int = 0
	override fun getErrorCode(): Int = 1
	override fun getCode(): String = "code"
	override fun getMsg(): String = "msg"
	override fun getData(): String = "data"

	//处理返回的错误码
	override fun handlerNetworkError(code: Int) {
		when (code) {

			401 -> {
				AccountUtils.logout()
				val context = getContext()
				Intent(context, LoginActivity::class.java).fillIntentArguments().run {
					// Starting an activity from a non-activity context needs
					// FLAG_ACTIVITY_NEW_TASK, or Android throws.
					if (context !is AppCompatActivity) {
						this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					}
					context.startActivity(this)
				}
				//保留登入窗口
				ActivityUtils.finishOtherActivities(LoginActivity::class.java)
			}
		}
	}

	//公共请求参数
	override fun httpCommonParams(): Map<String, Any> {
		val token = AccountUtils.token
		// With no token, no common parameters are sent, so logged-out requests carry no token key.
		return if (token.isEmpty()) emptyMap() else mutableMapOf("token" to token)
	}

	override fun httpRequestHeader(): Map<String, String> {
		return emptyMap()
	}

}
