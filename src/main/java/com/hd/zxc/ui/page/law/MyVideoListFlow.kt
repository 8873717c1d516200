/*
 * Wraps an Await<String> as a cold flow emitting its single awaited result, and marks the model's
 * video list Loading when collection starts.
 */
package com.hd.zxc.ui.page.law

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import com.hd.libs.state.StateData
import rxhttp.wrapper.coroutines.Await

internal fun myVideoListFlow(await: Await<String>): Flow<String> = flow {
    emit(await.await())
}
internal fun Flow<String>.withMyVideoListStart(model: LawViewModel) =
    onStart {
        model.getMyVideoListData.value = StateData.Loading
    }
