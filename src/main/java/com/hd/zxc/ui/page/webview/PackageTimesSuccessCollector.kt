/*
 * Posts an already parsed PackageTimesBean as StateData.Success on the model's package-times
 * state. Unlike PackageTimesResponseCollector, it does no code check and no decryption.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.state.StateData
import com.hd.zxc.bean.PackageTimesBean
import kotlinx.coroutines.flow.FlowCollector

class PackageTimesSuccessCollector(private val model: BigDBH5Model) :
    FlowCollector<PackageTimesBean> {
    override suspend fun emit(value: PackageTimesBean) {
        model.getPackageTimesData.value = StateData.Success(value)
    }
}
