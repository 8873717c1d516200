/*
 * Marks the btn list as Loading on the view model before a request.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

/**
 * 开始网络请求
 */
suspend fun FlowCollector<String>.btnListLoading(viewModel: ZhuanViewModel) {
    viewModel.btnListData.value = StateData.Loading
}
