package com.hd.zxc.ui.page.mine.property

import rxhttp.wrapper.parse.SimpleParser

/**
 * 自定义解析器，返回原始字符串数据
 */
class GetUserNewRawParser : SimpleParser<String>()
