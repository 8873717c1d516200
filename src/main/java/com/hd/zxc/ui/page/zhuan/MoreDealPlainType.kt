package com.hd.zxc.ui.page.zhuan

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.JTKBean

/**
 * 未加密类型的类型令牌
 */
class MoreDealPlainType : TypeToken<JTKBean>()
