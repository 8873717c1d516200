/*
 * Marks zhuanBannerData as Loading before a request begins.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData

/**
 * 请求开始时的处理
 */
suspend fun ZhuanViewModel.zhuanBannerOnStart() {
    this.zhuanBannerData.value = StateData.Loading
}
