/*
 * onStart-shaped hook that posts Loading to childSystemAddressData before the upstream request
 * emits anything.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend fun ZhuanViewModel.childSystemAddressLoadingStart(collector: FlowCollector<String>) {
    childSystemAddressData.value = StateData.Loading
}
