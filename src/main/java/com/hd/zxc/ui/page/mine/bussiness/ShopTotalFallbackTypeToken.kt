/*
 * Gson type used for the default bean parsed from empty data.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ShopTotalBean

class ShopTotalFallbackTypeToken : TypeToken<ShopTotalBean>()
