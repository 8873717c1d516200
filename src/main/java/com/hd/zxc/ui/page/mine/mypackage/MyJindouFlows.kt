/*
 * Wraps an Await in a cold flow that requests only when collected, and builds an onStart-style
 * block setting myJindouData to Loading.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

fun myJindouFlow(await: Await<String>) = flow { emit(await.await()) }

fun PackageTimesViewModel.myJindouLoading(): suspend FlowCollector<String>.() -> Unit =
    { myJindouData.value = StateData.Loading }
