/*
 * Awaits the rxhttp request and emits its single raw response string downstream.
 */
package com.hd.zxc.ui.page.login

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

// rxhttp 异步请求
    suspend fun FlowCollector<String>.oneKeyBindFetch(fetch: Await<String>) {
        val str = fetch.await()
        emit(str)
    }
