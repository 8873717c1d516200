package com.hd.zxc.ui.page.mine

import androidx.lifecycle.viewModelScope
import com.hd.libs.base.BaseResp
import com.hd.libs.net.HttpUtils
import com.hd.zxc.bean.AdChannelBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import kotlinx.coroutines.launch

/**
 * 修改推广码
 */
fun MineViewModel.updateShareCode(vararg params: Pair<String, Any>) {
    viewModelScope.launch {
        // Extra params are spread into the request unchanged, alongside the current token.
        HttpUtils.requestJson<AdChannelBean>(UrlUtils.updateShareCode, AccountUtils.getToken(),*params) {
            onStartAction = {
                mMediaResult.setValue(BaseResp.startLoadingType)
            }
            next = {
                mMediaResult.setValue(loadSuccess(it, BaseResp.updateShareCodeType))
            }
            // A VPN-flagged failure posts its own state, so the page can tell it apart from an
            // ordinary load error.
            catchAction = {
                mMediaResult.setValue(
                    if(it.isVpn) BaseResp.isVPN
                     else BaseResp.loadErrorType
                )
            }
        }
    }
}
