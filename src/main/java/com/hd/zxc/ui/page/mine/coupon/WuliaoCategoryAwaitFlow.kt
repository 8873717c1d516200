/*
 * Waits once on the awaited network call for the category list and emits its result to the given
 * flow collector.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.zxc.bean.WuliaoCategoryBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class WuliaoCategoryAwaitFlow (private val await: Await<List<WuliaoCategoryBean>>){


    suspend operator fun invoke(collector: FlowCollector<List<WuliaoCategoryBean>>) {
        collector.emit(await.await())
    }
}
