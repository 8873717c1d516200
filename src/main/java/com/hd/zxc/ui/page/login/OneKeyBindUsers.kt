/*
 * Awaits an rxhttp request already parsed into a UserBean and emits that one bean downstream.
 */
package com.hd.zxc.ui.page.login

import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

// rxhttp 异步请求
    suspend fun FlowCollector<UserBean>.oneKeyBindUsers(fetch: Await<UserBean>) {
        val str = fetch.await()
        emit(str)
    }
