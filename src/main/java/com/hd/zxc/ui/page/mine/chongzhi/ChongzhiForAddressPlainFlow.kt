/*
 * Flow body for the unencrypted address request: it awaits the already parsed province list and
 * emits it once, suspending until the response arrives.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.zxc.bean.ChongzhiAddressProvinceBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class ChongzhiForAddressPlainFlow(private val await: Await<List<ChongzhiAddressProvinceBean>>):suspend (FlowCollector<List<ChongzhiAddressProvinceBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<ChongzhiAddressProvinceBean>>) {
        collector.emit(await.await())
    }
}
