package com.hd.zxc.ui.page.zhuan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

/**
 * 进阶数据处理
 */
fun JtkActListBlock(await: Await<String>): Flow<String> = flow {
    //在这里获得数据
    emit(await.await())
}
