/*
 * Builds a callback that publishes each ChongzhiOrderBean it receives as Success in
 * createOrderData.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean

internal fun busCreateOrderSuccessCollector(viewModel: BusViewModel): (ChongzhiOrderBean) -> Unit = {
    viewModel.createOrderData.setValue(StateData.Success(it))
}
