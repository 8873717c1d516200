/*
 * Marks the ad-channels LiveData as loading before the request starts.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData

@JvmName("adChannelsLoading")
fun adChannelsLoading(viewModel: HomeTopViewModel) {
    viewModel.adChannelsData.value = StateData.Loading
}
