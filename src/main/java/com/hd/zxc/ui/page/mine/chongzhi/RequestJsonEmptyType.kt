package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken

//用于存储数据类型
class RequestJsonEmptyType() : TypeToken<String>()
