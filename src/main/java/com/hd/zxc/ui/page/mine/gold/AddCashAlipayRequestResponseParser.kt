package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.ResponseParser

// 不加密时的响应解析器
class AddCashAlipayRequestResponseParser : ResponseParser<String>()
