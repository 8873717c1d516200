package com.hd.zxc.ui.page.home.tiktok

import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

// Awaits the request result and emits it as a single flow value
fun Await<AppVersionBean>.toShareUrlFlow(): Flow<AppVersionBean> = flow {
    // This flow is cold, so await() runs again on every collection and emits one value.
    emit(await())
}
