/*
 * A FlowCollector that stores each received string in the view model's jtkCityListData as Success.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class JtkCityListCollector(private val viewModel: ZhuanViewModel) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        viewModel.jtkCityListData.value = StateData.Success(value)
    }
}
