/*
 * Sets the view model's share-URL data to the loading state.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData

class ShareUrlLoading(private val viewModel: ChongzhiDetailViewModel) {
    fun run() {
        viewModel.shareUrlData.setValue(StateData.Loading)
    }
}
