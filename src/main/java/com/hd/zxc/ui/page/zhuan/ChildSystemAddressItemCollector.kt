/*
 * Flow collector that posts each H5Item it receives to the view model's childSystemAddressData as
 * a Success state.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData
import com.hd.zxc.bean.H5Item
import kotlinx.coroutines.flow.FlowCollector

class ChildSystemAddressItemCollector(
    private val model: ZhuanViewModel
) : FlowCollector<H5Item> {
    override suspend fun emit(value: H5Item) {
        model.childSystemAddressData.value = StateData.Success(value)
    }
}
