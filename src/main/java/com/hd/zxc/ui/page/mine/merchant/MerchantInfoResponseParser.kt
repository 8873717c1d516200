/*
 * Binds the library's ResponseParser to MerchantBean and adds no behaviour.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.MerchantBean

class MerchantInfoResponseParser : ResponseParser<MerchantBean>()
