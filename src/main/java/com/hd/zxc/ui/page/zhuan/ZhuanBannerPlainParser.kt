package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.ZhuanBannerBean

/**
 * 普通接口JSON解析器
 */
class ZhuanBannerPlainParser : ResponseParser<ZhuanBannerBean>()
