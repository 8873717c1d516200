package com.hd.zxc.ui.page.zhuan

import com.google.gson.reflect.TypeToken

// 类型令牌：加密数据被解密后的目标类型
class JtkProvinceListDecryptedToken : TypeToken<String>()
