package com.hd.zxc.ui.page.law

import rxhttp.wrapper.parse.SimpleParser

/**
 * 普通响应解析器 - 返回原始字符串
 */
class MyVideoCollectParser : SimpleParser<String>()
