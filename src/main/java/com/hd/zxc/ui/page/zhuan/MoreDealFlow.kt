/*
 * Wraps an RxHttp Await of a String as a cold, single-value Flow.
 */
package com.hd.zxc.ui.page.zhuan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

val Await<String>.moreDealFlow: Flow<String> get() = flow { emit(await()) }
