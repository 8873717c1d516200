package com.hd.zxc.ui.page.zhuan

import rxhttp.wrapper.parse.SimpleParser

/**
 * 美团券接口的字符串解析器
 */
class JtkCouponMeituanParser : SimpleParser<String>()
