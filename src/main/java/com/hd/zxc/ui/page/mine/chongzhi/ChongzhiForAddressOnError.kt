/*
 * Flow catch handler for the address request. It posts an Error built from the throwable's code
 * and msg to chongzhiForAddressData, and the flow completes without emitting.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

// 请求出现异常时回调这里
class ChongzhiForAddressOnError(private val model: ChongzhiDetailViewModel) : suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, t: Throwable) {
        val msg = t.msg
        val errorCode = t.code
        model.chongzhiForAddressData.value = StateData.Error(errorCode, msg) // code错误码
    }
}
