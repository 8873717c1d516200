/*
 * Does the same error handling for a String flow: the throwable's code and msg are published as
 * StateData.Error on getMyVideoListData.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 错误处理器
 */
class MyVideoListRawErrorHandler(
    private val viewModel: LawViewModel
) {
    suspend operator fun invoke(
        emit: FlowCollector<String>,
        th: Throwable
    ) {
        val msg = th.msg
        val code = th.code
        viewModel.getMyVideoListData.value = StateData.Error(code, msg)
    }
}
