/*
 * Posts a throwable's code and message as an Error on the package-times list state, callable
 * inside flow operators as a collector extension.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class PackageTimesListErrorHandler(private val model: PackageTimesViewModel) {
    
    suspend fun FlowCollector<String>.handleError(e: Throwable) {
        val msg = e.getMsg()
        val code = e.getCode()
        model.getPackageTimesListData.value = StateData.Error(code, msg)
    }
}
