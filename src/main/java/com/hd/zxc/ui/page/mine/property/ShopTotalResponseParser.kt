/*
 * Response parser subclass bound to ShopTotalBean that adds no behavior of its own.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.ShopTotalBean

class ShopTotalResponseParser : ResponseParser<ShopTotalBean>()
