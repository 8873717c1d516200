/*
 * Builds a flow body that suspends on the request and emits its single String reply.
 */
package com.hd.zxc.ui.page.home.tiktok

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

fun videoCommentFlow(await: Await<String>):suspend FlowCollector<String>.() -> Unit = {
        emit(await.await())
    }
