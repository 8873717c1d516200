/*
 * A callable that sets addCollectData to Loading on the given view model.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData

internal class HomeTopViewModelAddCollectLoading(private val model: HomeTopViewModel):()->Unit{
    override fun invoke() {
        model.run {
            addCollectData.value = StateData.Loading
        }
    }
}
