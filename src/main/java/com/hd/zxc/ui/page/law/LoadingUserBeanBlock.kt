/*
 * Publishes StateData.Loading to viewModel.getUserNewData for a UserBean flow, leaving the
 * collector untouched, so no value is emitted.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.state.StateData
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class LoadingUserBeanBlock(private val viewModel: LawViewModel) {

    suspend operator fun invoke(collector: FlowCollector<UserBean>) {
        viewModel.getUserNewData.value = StateData.Loading
    }
}
