/*
 * Writes a failed bank-card-list request into the model's getBankCardListData as an Error carrying
 * the throwable's code and message.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData

/**
 * 银行卡列表错误处理
 * 处理获取银行卡列表过程中的异常，提取错误信息并写入错误状态
 */
internal fun bankCardListError(
    e: Throwable,
    model: GoldDetailViewModel
) {
    val errMsg = e.getMsg()
    val errCode = e.getCode()
    model.getBankCardListData.value = StateData.Error(errCode, errMsg)
}
