/*
 * Sets shareUrlData to Loading before upstream collection begins, so progress shows ahead of any
 * result or error.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

fun Flow<AppVersionBean>.showShareUrlLoading(viewModel:HomeTikTokViewModel): Flow<AppVersionBean> = onStart {
    viewModel.shareUrlData.value = StateData.Loading
}
