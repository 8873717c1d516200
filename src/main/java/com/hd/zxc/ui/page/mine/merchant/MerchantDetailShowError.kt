/*
 * Publishes a request failure as an Error state, using the code and message the net library
 * derives from the throwable.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/** 处理异常 */
suspend fun FlowCollector<String>.showError(e: Throwable, model: MerchantViewModel) {
    val msg = e.msg
    val code = e.code
    model.merchantDetailData.value = StateData.Error(code, msg)
}
