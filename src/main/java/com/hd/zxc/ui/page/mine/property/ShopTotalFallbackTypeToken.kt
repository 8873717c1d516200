/*
 * Gson type token for ShopTotalBean, used to build a bean from empty response data.
 */
package com.hd.zxc.ui.page.mine.property

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ShopTotalBean

class ShopTotalFallbackTypeToken : TypeToken<ShopTotalBean>()
