/*
 * Supplies an onStart action that sets the view model's shareUrlData to Loading.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun VipPayViewModel.shareUrlOnStart(): suspend FlowCollector<String>.() -> Unit = {
            shareUrlData.value = StateData.Loading
        }
