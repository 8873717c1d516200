package com.hd.zxc.ui.page.webview

import rxhttp.wrapper.parse.SimpleParser

// 带包下单响应解析器，以字符串形式返回响应
class WidthPackageOrderParser: SimpleParser<String>()
