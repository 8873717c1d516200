/*
 * Reports upstream failures of a share-url string flow as an error state rather than rethrowing
 * them.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

fun Flow<String>.catchShareUrlError(viewModel:HomeTikTokViewModel): Flow<String> = catch { e ->
    val msg = e.msg
    val code = e.code
    // The flow then ends without emitting.
    viewModel.shareUrlData.value = StateData.Error(code,msg)
}
