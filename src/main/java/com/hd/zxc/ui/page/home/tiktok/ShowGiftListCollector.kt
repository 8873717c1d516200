/*
 * Terminal collector that publishes each parsed gift list as a Success state on the view model's
 * showGiftData.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import com.hd.zxc.bean.GiftBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 数据请求成功,返回实体类，刷新并且成功
 */
class ShowGiftListCollector (private val model: HomeTopViewModel) :
  FlowCollector<List<GiftBean>> {
  override suspend fun emit(value: List<GiftBean>) {
    model.showGiftData.value = StateData.Success(data = value)
  }
}
