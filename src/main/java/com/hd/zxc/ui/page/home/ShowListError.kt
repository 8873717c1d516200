/*
 * Posts an Error state carrying the throwable's code and message to getVideoListData.
 */
package com.hd.zxc.ui.page.home

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

fun HomeViewModel.showListError(e: Throwable) {
    getVideoListData.value = StateData.Error(e.code, e.msg)
}
