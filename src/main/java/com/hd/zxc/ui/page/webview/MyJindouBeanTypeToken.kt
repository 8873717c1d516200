package com.hd.zxc.ui.page.webview

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.JinDouDKBean

// 简化的类型引用（用于Bean解析）
class MyJindouBeanTypeToken : TypeToken<JinDouDKBean>()
