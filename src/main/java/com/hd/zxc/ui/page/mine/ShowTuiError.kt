/*
 * Maps a throwable through the code and msg extensions into StateData.Error on the view model's
 * tuiData.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun FlowCollector<String>.showTuiError(e: Throwable, viewModel: MineViewModel) {
    val msg = e.msg
    val code = e.code
    viewModel.tuiData.setValue(StateData.Error(code, msg))
}
