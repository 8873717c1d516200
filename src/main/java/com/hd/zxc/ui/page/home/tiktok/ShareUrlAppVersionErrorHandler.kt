/*
 * Reports upstream failures of an AppVersionBean flow as an error on shareUrlData, then ends the
 * flow without emitting any value.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

fun Flow<AppVersionBean>.catchAppVersionError(viewModel:HomeTikTokViewModel): Flow<AppVersionBean> = catch { e ->
    val msg = e.msg
    val code = e.code
    viewModel.shareUrlData.value = StateData.Error(code,msg)
}
