package com.hd.zxc.ui.page.mine.bussiness

import androidx.lifecycle.viewModelScope
import com.hd.zxc.bean.ShopTotalBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import kotlinx.coroutines.launch

/**
 * Forwards params with the account token; shopTotalData gets loading on start, then either the
 * error code and message or the result.
 */
fun MinePropertyViewModel.queryShopTotal(vararg params: Pair<String, Any?>) {
    viewModelScope.launch {
        requestJson<ShopTotalBean>(
            UrlUtils.queryShopTotal,
            AccountUtils.token,
            *params,
            onError = { code, msg ->
                shopTotalData.emitError(code, msg)
            }, onStart = {
                shopTotalData.emitLoading()
            }
        ) {
            shopTotalData.emitSuccess(this)
        }
    }
}
