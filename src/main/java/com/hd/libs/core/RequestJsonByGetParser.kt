package com.hd.libs.core

import com.hd.libs.net.ResponseParser

// requestJsonByGet 使用的响应解析器
class RequestJsonByGetParser : ResponseParser<Any>()
