/*
 * Turns a failed request's throwable into StateData.Error on getOddjobsData, using the network
 * library's code and msg extensions.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

internal fun handleOddjobsError(viewModel: MinePropertyViewModel, throwable: Throwable) {
    val msg = throwable.msg
    val code = throwable.code
    viewModel.getOddjobsData.value = StateData.Error(code, msg)
}
