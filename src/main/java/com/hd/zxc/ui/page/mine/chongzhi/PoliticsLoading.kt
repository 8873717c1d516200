/*
 * Marks politicsData as Loading, replacing any earlier success or error value.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData

/**
 * 设置加载中状态
 */
internal fun politicsLoading(model: ImproveSignInfoViewModel) {
    model.politicsData.value = StateData.Loading;
}
