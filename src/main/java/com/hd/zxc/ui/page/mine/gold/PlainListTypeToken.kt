/*
 * Gson type token for a plain FanliDetailItem list, used for empty replies.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.FanliDetailItem

class PlainListTypeToken : TypeToken<List<FanliDetailItem>>()
