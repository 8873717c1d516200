/*
 * Turns an Await of a comment list into a cold flow that awaits on each collection.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.zxc.http.bean.CommentItem
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

val Await<List<CommentItem>>.asFlow
    get() = flow { emit(this@asFlow.await()) }
