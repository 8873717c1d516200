/*
 * Sets userLoginWXData to Loading when collection starts, before upstream runs; values pass
 * through unchanged.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

fun Flow<String>.onUserLoginWXStart(model: BusViewModel): Flow<String> {
    return onStart {
        model.userLoginWXData.value = StateData.Loading
    }
}
