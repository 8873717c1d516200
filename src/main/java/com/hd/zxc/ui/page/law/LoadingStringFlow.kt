/*
 * Posts StateData.Loading to updateShareCodeData on the view model, overwriting the previous
 * state.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.state.StateData

class LoadingStringFlow(private val viewModel: LawViewModel) {

    suspend fun run() {
        viewModel.updateShareCodeData.value = StateData.Loading
    }
}
