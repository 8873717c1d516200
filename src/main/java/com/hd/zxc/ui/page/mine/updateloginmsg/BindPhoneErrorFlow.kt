/*
 * Turns a failed bind-phone request into an Error state on the view model's bindPhoneData. It
 * reads the code and message from the Throwable through the library's msg and code extensions and
 * emits nothing into the collector.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class BindPhoneErrorFlow(
    private val viewModel: UpdatePhoneViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<String>, throwable: Throwable) {
        // 使用Throwable的扩展属性msg和code
        val msg = throwable.msg
        val code = throwable.code
        // MutableLiveData's value setter must run on the main thread, so this handler has to be
        // invoked there.
        viewModel.bindPhoneData.value = StateData.Error(code, msg)
    }
}
