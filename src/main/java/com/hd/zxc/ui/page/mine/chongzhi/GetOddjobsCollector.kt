package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.LingUser
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes each parsed LingUser as Success on getOddjobsData.
 */
class GetOddjobsCollector(private val model: VipPayViewModel) : FlowCollector<LingUser> {
	override suspend fun emit(value: LingUser) {
		model.getOddjobsData.value = StateData.Success(value)
	}
}
