package com.hd.zxc.ui.page.webview

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.JinDouDKBean

// API响应解析器（用于直接解析Bean对象）
class MyJindouBeanParser : ResponseParser<JinDouDKBean>() {

}
