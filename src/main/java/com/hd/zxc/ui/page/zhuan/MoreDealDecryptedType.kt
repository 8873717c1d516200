package com.hd.zxc.ui.page.zhuan

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.JTKBean

/**
 * 解密数据的类型令牌
 */
class MoreDealDecryptedType : TypeToken<JTKBean>()
