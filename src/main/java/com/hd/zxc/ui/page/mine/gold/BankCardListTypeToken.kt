package com.hd.zxc.ui.page.mine.gold

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.BankCardItem

/**
 * TypeToken for 银行卡列表解析的类型标识
 * 用于Gson在Kotlin中正确解析List<BankCardItem>泛型
 */
class BankCardListTypeToken : TypeToken<List<BankCardItem>>()
