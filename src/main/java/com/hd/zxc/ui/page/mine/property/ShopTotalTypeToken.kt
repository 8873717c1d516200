/*
 * Gson type token capturing ShopTotalBean for deserializing decrypted response data.
 */
package com.hd.zxc.ui.page.mine.property

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ShopTotalBean

class ShopTotalTypeToken : TypeToken<ShopTotalBean>()
