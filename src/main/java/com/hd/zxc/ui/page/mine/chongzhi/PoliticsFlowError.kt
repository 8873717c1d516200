/*
 * Sets politicsData to a StateData.Error built from the throwable's code and msg extensions,
 * replacing any earlier state.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

// 处理错误
internal fun politicsFlowError(model: ImproveSignInfoViewModel, e: Throwable) {
    val errorMsg = e.msg
    val errorCode = e.code
    model.politicsData.value = StateData.Error(errorCode, errorMsg)
}
