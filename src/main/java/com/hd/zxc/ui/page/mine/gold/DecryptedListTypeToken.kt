/*
 * Gson type token for decoding a decrypted FanliDetailItem list.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.FanliDetailItem

class DecryptedListTypeToken : TypeToken<List<FanliDetailItem>>()
