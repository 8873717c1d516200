/*
 * Posts StateData.Error, with code and message taken from the throwable, into
 * getTransactionRecordData.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData

fun MinePropertyViewModel.setTransactionRecordError(t: Throwable) =
    getTransactionRecordData.setValue(StateData.Error(getCode(t), getMsg(t)))
