package com.hd.zxc.ui.page.mine.merchant

import rxhttp.wrapper.parse.SimpleParser

/**
 * payBack 解析器
 */
class PayBackParser : SimpleParser<String>()
