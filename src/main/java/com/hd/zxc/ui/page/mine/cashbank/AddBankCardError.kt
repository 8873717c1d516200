/*
 * Turns a failed bank-card request's throwable into an Error state carrying its code and message.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData

suspend fun addBankCardError(e: Throwable, model: AddCashBankViewModel) {
    model.addBankCardData.value = StateData.Error(e.getCode(), e.getMsg())
}
