/*
 * Sets the view model's updateShareCodeData to StateData.Loading, replacing whatever state it
 * held.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.state.StateData

class LoadingBeanFlow(private val viewModel: LawViewModel) {

    suspend fun run() {
        viewModel.updateShareCodeData.value = StateData.Loading
    }
}
