package com.hd.zxc.ui.page.zhuan

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ZhuanBannerBean

/**
 * 加密接口 - 空数据的解析类型
 */
class ZhuanBannerPlainToken : TypeToken<ZhuanBannerBean>()
