package com.hd.zxc.ui.page.zhuan

import rxhttp.wrapper.parse.SimpleParser

/**
 * 加密接口字符串解析器
 */
class ZhuanBannerStringParser : SimpleParser<String>()
