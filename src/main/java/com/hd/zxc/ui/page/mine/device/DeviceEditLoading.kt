/*
 * Callback that, when invoked, marks deviceEditData as Loading.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData

internal class DeviceEditLoading(private val model: DeviceListViewModel): () -> Unit {
    override fun invoke() {
        model.deviceEditData.value = StateData.Loading
    }
}
