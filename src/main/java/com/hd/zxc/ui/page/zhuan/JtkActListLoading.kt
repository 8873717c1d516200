/*
 * Puts jtkActListData of ZhuanViewModel into the Loading state.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData

/**
 * 请求前设置加载状态
 */
suspend inline fun ZhuanViewModel.jtkActListLoading() {
    jtkActListData.value = StateData.Loading
}
