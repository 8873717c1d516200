/*
 * Gson type used to parse decrypted response text into ShopTotalBean.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ShopTotalBean

class ShopTotalTypeToken : TypeToken<ShopTotalBean>()
