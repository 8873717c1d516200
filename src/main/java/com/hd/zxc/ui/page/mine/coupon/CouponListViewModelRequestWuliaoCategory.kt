/*
 * Adds a category-list request to CouponListViewModel, run in viewModelScope with the account
 * token and any caller params. Only success is handled: it posts StateData.Success to
 * wuliaoCategoryData.
 */
package com.hd.zxc.ui.page.mine.coupon

import androidx.lifecycle.viewModelScope
import com.hd.libs.core.requestJson
import com.hd.libs.state.StateData
import com.hd.zxc.bean.WuliaoCategoryBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import kotlinx.coroutines.launch

/**
 * 获取分类列表
 */
fun CouponListViewModel.wuliaoCategory(vararg params: Pair<String, Any>) {
    viewModelScope.launch {
        requestJson<List<WuliaoCategoryBean>>(UrlUtils.wuliaoCategory, AccountUtils.getToken(), *params, onSuccess = {
            wuliaoCategoryData.value = StateData.Success(it)
        })
    }
}
