/*
 * Flow collector that posts each emitted LingUser to getOddjobsData as StateData.Success; because
 * emit assigns the value directly, collection must run on the main thread.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import com.hd.zxc.bean.LingUser
import kotlinx.coroutines.flow.FlowCollector

internal class OddjobsSuccessCollector(private val viewModel: MinePropertyViewModel) :
    FlowCollector<LingUser> {
    override suspend fun emit(value: LingUser) {
        viewModel.getOddjobsData.value = StateData.Success(value)
    }
}
