/*
 * Sets getVideoListData to the Loading state for the video list.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData

fun HomeTopViewModel.showVideoListLoading(){
    getVideoListData.value = StateData.Loading
}
