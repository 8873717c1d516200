package com.hd.zxc.ui.page.webview

import rxhttp.wrapper.parse.SimpleParser

// 字符串解析器（用于加密响应）
class MyJindouStringParser : SimpleParser<String>()
