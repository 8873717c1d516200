package com.hd.zxc.ui.page.zhuan

import com.google.gson.reflect.TypeToken

// 类型令牌：返回值不加密的场合的目标类型
class JtkProvinceListPlainToken : TypeToken<String>()
