/*
 * Posts StateData.Error on the model's package-times state, taking the code and message from the
 * throwable's getCode and getMsg extensions.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData

fun showPackageTimesError(throwable: Throwable, model: BigDBH5Model) {
    model.getPackageTimesData.value = StateData.Error(
        throwable.getCode(), throwable.getMsg()
    )
}
