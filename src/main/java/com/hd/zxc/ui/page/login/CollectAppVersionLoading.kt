/*
 * Sets appVersionData to Loading, the same effect as startAppVersionLoading.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.state.StateData

internal fun LoginViewModel.collectAppVersionLoading() {
    appVersionData.value = StateData.Loading
}
