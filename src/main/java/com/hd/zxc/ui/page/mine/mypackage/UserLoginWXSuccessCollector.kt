/*
 * Publishes each parsed WXLoginBean unchanged as a Success state on the model's userLoginWXData,
 * with no decryption step.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.state.StateData
import com.hd.zxc.bean.WXLoginBean
import kotlinx.coroutines.flow.FlowCollector

class UserLoginWXSuccessCollector(private val model: PackageTimesViewModel) : FlowCollector<WXLoginBean>{
    override suspend fun emit(value: WXLoginBean) {
        model.userLoginWXData.value = StateData.Success(value)
    }
}
