package com.hd.zxc.ui.page.mine.rechange

import com.hd.libs.state.StateData
import com.hd.zxc.bean.WebBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 会员协议
 * 封装数据处理类
 */
class MemberAgreementCollector(
    private val model: RechangeViewModel
) : FlowCollector<WebBean> {
    /**
     * Every emitted value is stored as Success; this collector never sets Loading or Error.
     */
    override suspend fun emit(resultString: WebBean) {
        model.memberAgreementData.value = StateData.Success(resultString)
    }
}
