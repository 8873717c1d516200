/*
 * Marks the video list as loading by setting getVideoListData to StateData.Loading.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData

fun HomeTikTokViewModel.setVideoListLoading() {
    getVideoListData.value = StateData.Loading
}
