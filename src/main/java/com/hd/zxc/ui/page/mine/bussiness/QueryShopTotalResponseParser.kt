/*
 * Library ResponseParser bound to ShopTotalBean as its result type.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.ShopTotalBean

class QueryShopTotalResponseParser : ResponseParser<ShopTotalBean>()
