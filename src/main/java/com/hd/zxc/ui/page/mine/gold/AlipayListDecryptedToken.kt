package com.hd.zxc.ui.page.mine.gold

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AlipayItem

/**
 * 将解密后的JSON数据解析为AlipayItem列表
 */
class AlipayListDecryptedToken : TypeToken<List<AlipayItem>>() {}
