package com.hd.zxc.ui.page.mine

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.PantnerBean

/**
 * 用于解密后的泛型类型
 */
class PartnersDecryptedTypeToken : TypeToken<PantnerBean>()
