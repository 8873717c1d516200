/*
 * Turns a failed ad-channels request into an Error state, using the throwable's code and message
 * extensions.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

@JvmName("adChannelsError")
fun adChannelsError(e: Throwable, viewModel: HomeTopViewModel) {
    val msg = e.msg
    val code = e.code
    viewModel.adChannelsData.value = StateData.Error(code, msg)
}
