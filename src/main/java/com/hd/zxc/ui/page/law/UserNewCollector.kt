/*
 * A FlowCollector that casts each value to UserBean and publishes it as Success in getUserNewData;
 * any other type throws ClassCastException.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.state.StateData
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class UserNewCollector(private val viewModel: LawViewModel) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val realResult = value as UserBean
        viewModel.getUserNewData.value = StateData.Success(realResult)
    }
}
