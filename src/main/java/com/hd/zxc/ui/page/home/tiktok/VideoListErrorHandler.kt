/*
 * Publishes a throwable's code and message to getVideoListData as an Error state.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

fun HomeTopViewModel.showVideoListError(e: Throwable){
    getVideoListData.value = StateData.Error(e.code, e.msg)
}
