/*
 * Handles errors in the shop-total flow by reading the throwable's code and message through the
 * imported extensions and publishing them as an error state on the view model.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.ShopTotalBean
import kotlinx.coroutines.flow.FlowCollector

class ShopTotalErrorHandler(
    private val model: MinePropertyViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ShopTotalBean>, e: Throwable) {
        val error = e.msg
        val code = e.code
        model.queryShopTotalData.value = StateData.Error(code, error)
    }
}
