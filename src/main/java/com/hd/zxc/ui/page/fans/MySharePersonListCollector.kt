/*
 * Posts each value emitted into this collector to the view model's mySharePersonListData as
 * Success, treating it as a list of MySharePersonListBean.
 */
package com.hd.zxc.ui.page.fans

import com.hd.libs.state.StateData
import com.hd.zxc.bean.MySharePersonListBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 分享人列表数据收集器
 */
class MySharePersonListCollector(private val viewModel: MySharePersonListViewModel) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        viewModel.mySharePersonListData.setValue(StateData.Success(value as List<MySharePersonListBean>))
    }
}
