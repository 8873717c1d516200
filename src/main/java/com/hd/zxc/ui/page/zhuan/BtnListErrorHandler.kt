/*
 * Posts a failed btn list request as an Error state, with code and message taken from the
 * throwable.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

/**
 * 网络请求失败返回
 */
suspend fun FlowCollector<String>.btnListError(e: Throwable, viewModel: ZhuanViewModel) {
    val msg = e.msg
    val code = e.code
    viewModel.btnListData.value = StateData.Error(code, msg)
}
