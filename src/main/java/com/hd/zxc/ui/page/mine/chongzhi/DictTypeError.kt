/*
 * Sets dictTypeData to an error state built from the throwable's code and message.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

suspend fun ImproveSignInfoViewModel.showDictTypeError(e: Throwable) {
    dictTypeData.value = StateData.Error(e.code, e.msg)
}
