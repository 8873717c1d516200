/*
 * Wraps an RxHttp Await so the request runs when the flow is collected.
 */
package com.hd.zxc.ui.page.home.tiktok

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

fun videoListAwait(await: Await<String>): Flow<String> = flow { emit(await.await()) }
