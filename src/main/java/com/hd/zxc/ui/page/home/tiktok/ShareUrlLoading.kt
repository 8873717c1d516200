/*
 * Sets the view model's shareUrlData to the Loading state.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData

class ShareUrlLoading(private val viewModel: HomeTopViewModel) {

	suspend fun run() {
		viewModel.shareUrlData.value = StateData.Loading
	}

}
