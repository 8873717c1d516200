package com.hd.zxc.ui.page.mine.merchant

import rxhttp.wrapper.parse.SimpleParser

/**
 * 自定义 Parser：直接返回响应的原始字符串
 */
class MerchantDetailStringParser : SimpleParser<String>()
