package com.hd.zxc.ui.page.mine.gold

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.BankCardItem

/**
 * 备用TypeToken for 银行卡列表解析
 * 用于解析未加密的空列表数据
 */
class BankCardListFallbackTypeToken : TypeToken<List<BankCardItem>>()
