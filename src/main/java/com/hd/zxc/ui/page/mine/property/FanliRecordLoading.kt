/*
 * Sets getFanliRecordData to Loading, the same state that FanliRecordListLoading posts.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData

/**
 * Description: 加密数据处理器 - 加载中
 */
class FanliRecordLoading(private val viewModel: QianbaoViewModel) {
    operator fun invoke() {
        viewModel.getFanliRecordData.value = StateData.Loading
    }
}
