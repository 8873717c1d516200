/*
 * Gson type token carrying the generic List of WuliaoCategoryBean type for parsing at runtime.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.WuliaoCategoryBean

class WuliaoCategoryEmptyListTypeToken : TypeToken<List<WuliaoCategoryBean>>()
