/*
 * Callback that posts Success(true) to deviceEditData and ignores any response.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData

internal class DeviceEditSuccess(private val model: DeviceListViewModel): () -> Unit {
    override fun invoke() { model.deviceEditData.value = StateData.Success(true) }
}
