/*
 * Posts an Error state to zhuanBannerData, taking the code and message from the throwable's code
 * and msg extensions.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

/**
 * 统一错误处理
 */
suspend fun ZhuanViewModel.zhuanBannerOnError(e: Throwable) {
    val errorInfo = e.msg
    val errorCode = e.code
    this.zhuanBannerData.value = StateData.Error(errorCode, errorInfo)
}
