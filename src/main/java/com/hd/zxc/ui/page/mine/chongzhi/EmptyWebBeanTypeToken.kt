package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.WebBean

/**
 * 空数据时的WebBean类型处理
 */
class EmptyWebBeanTypeToken : TypeToken<WebBean>()
