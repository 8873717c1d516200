package com.hd.zxc.ui.page.mine.chongzhi

import androidx.lifecycle.viewModelScope
import com.hd.libs.base.BaseViewModel
import com.hd.zxc.bean.AppVersionBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import kotlinx.coroutines.launch

class ChongzhiDetailViewModel : BaseViewModel() {

    //分享
    fun shareUrl(vararg params: Pair<String, Any?>) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared; the
        // response is ignored.
        viewModelScope.launch {
            // POST request; sends the access token header only when the token is not empty
            requestJson<AppVersionBean>(UrlUtils.shareUrl, AccountUtils.getToken(), *params) {

            }
        }
    }

}
