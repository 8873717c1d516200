/*
 * A cold flow that runs the awaited request on each collection and emits its one string.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

/**
 * @action 获取会员协议
 */
internal fun memberAgreementFlow(await: Await<String>): Flow<String> = flow {
    emit(await.await())
}
