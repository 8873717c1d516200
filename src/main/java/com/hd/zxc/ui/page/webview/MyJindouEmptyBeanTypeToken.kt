package com.hd.zxc.ui.page.webview

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.JinDouDKBean

// 空数据的Bean类型引用（用于空列表或空对象场景）
class MyJindouEmptyBeanTypeToken : TypeToken<JinDouDKBean>()
