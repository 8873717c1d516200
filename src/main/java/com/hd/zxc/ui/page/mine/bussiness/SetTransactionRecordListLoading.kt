/*
 * Marks getTransactionRecordData as Loading, replacing any previous data or error.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData

fun MinePropertyViewModel.setTransactionRecordListLoading() =
    getTransactionRecordData.setValue(StateData.Loading)
