/*
 * Publishes Loading on getTOpenIdData, replacing any earlier Success or Error before the request
 * runs.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData

/**
 * ImproveSignInfoViewModel的拓展方法：
 * 请求开始时调用
 *
 * 标记加载状态
 * @receiver ImproveSignInfoViewModel
 */
 fun ImproveSignInfoViewModel.markTOpenIdLoading() {
     getTOpenIdData.value = StateData.Loading
}
