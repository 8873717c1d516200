/*
 * Terminal collector that wraps each emitted AppVersionBean in StateData.Success and stores it in
 * the model's shareUrlData.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.FlowCollector

class ShareUrlCollector(private val model: HomeTikTokViewModel) : FlowCollector<AppVersionBean> {
    override suspend fun emit(value: AppVersionBean) {
        model.shareUrlData.value = StateData.Success(value)
    }
}
