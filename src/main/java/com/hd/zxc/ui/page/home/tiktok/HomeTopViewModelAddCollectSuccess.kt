/*
 * A callable that sets addCollectData to Success(true) on the given view model.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData

internal class HomeTopViewModelAddCollectSuccess(private val model: HomeTopViewModel):()->Unit{
    override fun invoke() {
        model.run {
            addCollectData.value = StateData.Success(true)
        }
    }
}
