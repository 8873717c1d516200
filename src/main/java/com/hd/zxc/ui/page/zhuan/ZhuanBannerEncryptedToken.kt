package com.hd.zxc.ui.page.zhuan

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ZhuanBannerBean

/**
 * 加密接口 - 解密后数据的解析类型
 */
class ZhuanBannerEncryptedToken : TypeToken<ZhuanBannerBean>()
