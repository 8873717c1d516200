/*
 * Flow collectors that post each parsed UserBean as a Success state, one to MinePropertyViewModel
 * and one to QianbaoViewModel, each through its getUserNewData.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class GetUserNewSuccessCollector(private val model: MinePropertyViewModel) : FlowCollector<UserBean> {

	override suspend fun emit(value: UserBean) {
		this@GetUserNewSuccessCollector.model.getUserNewData.value = StateData.Success(value)
	}
}

/**
 * 请求成功，返回Response<T>中的类型T实体
 */
class QianbaoUserNewSuccessCollector(private val viewModel: QianbaoViewModel) :
    FlowCollector<UserBean> {
    /**
     * Setting value replaces the previous state held in getUserNewData, such as Loading.
     */
    override suspend fun emit(value: UserBean) {
        viewModel.getUserNewData.value = StateData.Success(value)
    }
}
