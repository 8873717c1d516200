/*
 * Wraps an Await in a cold flow emitting its one result.
 */
package com.hd.zxc.ui.page.webview

import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

internal fun userLoginWXFlow(await: Await<String>) =
	flow { emit(await.await()) }
