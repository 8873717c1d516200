package com.hd.zxc.ui.page.mine.bussiness

import androidx.lifecycle.viewModelScope
import com.hd.libs.core.requestJson
import com.hd.libs.state.StateData
import com.hd.zxc.bean.ShopTotalBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import kotlinx.coroutines.launch

/**
 * Forwards params with the account token; queryShopTotalData gets loading on start, then either the
 * error code and message or the result.
 */
suspend fun MinePropertyViewModel.requestShopTotal(vararg params: Pair<String, Any?>) {
    requestJson<ShopTotalBean>(
        UrlUtils.queryShopTotal,
        AccountUtils.token,
        *params,
        onError = { code, msg ->
            queryShopTotalData.value = StateData.Error(code, msg)
        }, onStart = {
            queryShopTotalData.value = StateData.Loading
        },
        onSuccess = { queryShopTotalData.value = StateData.Success(it) }
    )
}
