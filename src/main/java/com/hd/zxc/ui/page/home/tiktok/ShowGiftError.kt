/*
 * Flow catch handler that publishes the throwable's code and msg, read through the imported code
 * and msg extensions, as an Error state on showGiftData.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求错误
 */
class ShowGiftError (private val model: HomeTopViewModel) :
  suspend (FlowCollector<String>, Throwable) -> Unit {
  override suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
    model.showGiftData.value = StateData.Error(code = e.code, msg = e.msg)
  }
}
