/*
 * Publishes a thrown request exception as an Error on getTOpenIdData, with code and msg read
 * through the network library's Throwable extensions.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

/**
 * ImproveSignInfoViewModel的拓展方法：
 * 请求出现异常时调用
 *
 * 上报网络请求异常
 * @receiver ImproveSignInfoViewModel
 * @param throwable
 */
 fun ImproveSignInfoViewModel.reportTOpenIdErrorAgain(throwable: Throwable) {
    getTOpenIdData.value = StateData.Error(msg = throwable.msg, code = throwable.code)
}
