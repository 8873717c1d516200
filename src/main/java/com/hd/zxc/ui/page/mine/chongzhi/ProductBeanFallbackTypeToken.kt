/*
 * Gson type token for ChongzhiProductBean, used when the payload is empty.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiProductBean

internal class ProductBeanFallbackTypeToken : TypeToken<ChongzhiProductBean>()
