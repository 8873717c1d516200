package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.ResponseParser

// 使用ResponseParser处理响应
class AddCashAlipayResponseParser : ResponseParser<String>()
