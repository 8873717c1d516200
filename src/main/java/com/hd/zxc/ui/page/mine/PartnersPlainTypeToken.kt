package com.hd.zxc.ui.page.mine

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.PantnerBean

/**
 * data为空数组或空对象时，直接明文解析使用的泛型类型
 */
class PartnersPlainTypeToken : TypeToken<PantnerBean>()
