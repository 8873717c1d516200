package com.hd.zxc.ui.page.mine.property

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.FanliDetailItem

// 类型构造函数（不捕获参数）
class TransactionListType : TypeToken<List<FanliDetailItem>>()
