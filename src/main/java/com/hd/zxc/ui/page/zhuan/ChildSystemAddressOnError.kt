/*
 * catch-shaped hook that posts any thrown error to childSystemAddressData as an Error built from
 * the throwable's code and msg extensions.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend fun ZhuanViewModel.childSystemAddressOnError(
    collector: FlowCollector<String>,
    throwable: Throwable
) {
    childSystemAddressData.value = StateData.Error(
        throwable.code,
        throwable.msg
    )
}
