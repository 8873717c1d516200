/*
 * Gson type token for ChongzhiProductBean, used to parse the decrypted payload.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiProductBean

internal class ProductBeanTypeToken : TypeToken<ChongzhiProductBean>()
