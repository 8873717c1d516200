package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.WebBean

/**
 * WebBean类型令牌实现
 */
class WebBeanTypeToken : TypeToken<WebBean>()
