/*
 * Posts an Error state built from a throwable's code and msg extension values onto
 * partner998RightsShareData, replacing whatever state the share data held before.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

//分享数据错误抛出A
internal class Partner998RightsShareErrorHandlerA(private val model: VipPayViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<String>,
        e: Throwable
    ) {
        val errorMsg = e.msg
        val code = e.code
        model.partner998RightsShareData.value = StateData.Error(code, errorMsg)
    }
}
