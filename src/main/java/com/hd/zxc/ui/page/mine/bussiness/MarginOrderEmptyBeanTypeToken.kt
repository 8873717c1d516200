/*
 * Same target type as MarginOrderBeanTypeToken, and it is used to parse the literal "{}" into a
 * default bean.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

class MarginOrderEmptyBeanTypeToken : TypeToken<ChongzhiOrderBean>()
