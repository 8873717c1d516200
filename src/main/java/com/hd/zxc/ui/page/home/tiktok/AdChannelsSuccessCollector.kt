/*
 * Collector that casts each emitted value to AdChannelBean and publishes it as a Success state. A
 * value of any other type throws ClassCastException.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import com.hd.zxc.bean.AdChannelBean

import kotlinx.coroutines.flow.FlowCollector

class AdChannelsSuccessCollector(private val viewModel: HomeTopViewModel) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val result = value as AdChannelBean
        viewModel.adChannelsData.value = StateData.Success(result)
    }
}
