/*
 * Receives emitted values, casts each to AppVersionBean, and publishes it as a Success state in
 * the view model's shareUrlData.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.FlowCollector

class HomeTopShareUrlCollector(private val viewModel: HomeTopViewModel) : FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {
		value as AppVersionBean
		viewModel.shareUrlData.value = StateData.Success(value)
	}

}
