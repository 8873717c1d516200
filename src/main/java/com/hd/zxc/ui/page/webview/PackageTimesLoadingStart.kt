/*
 * Replaces the model's package-times state, including any earlier result or error, with
 * StateData.Loading.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.state.StateData

fun showPackageTimesLoading(model: BigDBH5Model) {
    model.getPackageTimesData.value = StateData.Loading
}
