/*
 * Gson type token for a List of WuliaoCategoryBean, used when parsing the decrypted category
 * array.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.WuliaoCategoryBean

class WuliaoCategoryListTypeToken : TypeToken<List<WuliaoCategoryBean>>()
