/*
 * Collector for an already typed UserBean reply: each emitted value is published unchanged as
 * Success on getUserNewData.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求成功，返回Response<T>中的类型T实体
 */
class GetUserNewSuccessCollector(private val viewModel: QianbaoViewModel) :
    FlowCollector<UserBean> {
    override suspend fun emit(value: UserBean) {
        viewModel.getUserNewData.value = StateData.Success(value)
    }
}
