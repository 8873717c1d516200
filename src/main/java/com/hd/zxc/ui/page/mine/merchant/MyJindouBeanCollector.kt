/*
 * Publishes each parsed JinDouDKBean to myJindouData as a Success state.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.state.StateData
import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集 JinDouDKBean 并更新 myJindouData
 */
class MyJindouBeanCollector(
    private val model: MerchantViewModel
) : FlowCollector<JinDouDKBean> {
    /**
     * Every emission overwrites the previous state.
     */
    override suspend fun emit(value: JinDouDKBean) {
        model.myJindouData.value = StateData.Success(value)
    }
}
