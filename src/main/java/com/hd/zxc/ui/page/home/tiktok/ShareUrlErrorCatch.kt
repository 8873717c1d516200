/*
 * Flow error step that takes the code and message from the throwable through getCode and getMsg
 * and posts them as an Error on shareUrlData.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.FlowCollector

class ShareUrlErrorCatch(private val viewModel: HomeTopViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<AppVersionBean>,
        e: Throwable,
    ) {
        val msg = e.getMsg()
        val code = e.getCode()
        viewModel.shareUrlData.value = StateData.Error(code, msg)
    }
}
