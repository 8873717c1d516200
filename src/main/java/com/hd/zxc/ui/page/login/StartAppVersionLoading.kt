/*
 * Sets appVersionData to Loading, identical to collectAppVersionLoading.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.state.StateData

internal fun LoginViewModel.startAppVersionLoading() {
    appVersionData.value = StateData.Loading
}
