/*
 * Publishes a failure as StateData.Error on politicsData, using the code and message read from the
 * throwable.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

/**
 * 错误处理
 */
internal fun politicsErrorHandler(model: ImproveSignInfoViewModel, e: Throwable) {
    val errorMsg = e.msg
    val errorCode = e.code
    model.politicsData.value = StateData.Error(errorCode, errorMsg)
}
