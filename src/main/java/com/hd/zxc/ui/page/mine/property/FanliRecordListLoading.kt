/*
 * Sets getFanliRecordData to Loading; getFanliRecord calls it from onStart, before the request is
 * awaited.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData

/**
 * Description: 数据处理器 - 加载中
 */
class FanliRecordListLoading(private val viewModel: QianbaoViewModel) {
    operator fun invoke() {
        viewModel.getFanliRecordData.value = StateData.Loading
    }
}
