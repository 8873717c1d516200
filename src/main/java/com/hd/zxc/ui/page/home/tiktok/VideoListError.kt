/*
 * Publishes a thrown error to getVideoListData as a StateData.Error built from its code and msg.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

fun HomeTikTokViewModel.setVideoListError(e: Throwable) {
    getVideoListData.value = StateData.Error(e.code, e.msg)
}
