/*
 * Reports a failed user request by posting the throwable's code and msg as StateData.Error on
 * getUserNewData.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.userNewOnError(e:Throwable,model: MinePropertyViewModel) {
    model.getUserNewData.value = StateData.Error(e.code,e.msg)
}
