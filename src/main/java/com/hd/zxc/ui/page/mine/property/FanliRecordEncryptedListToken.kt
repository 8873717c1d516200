package com.hd.zxc.ui.page.mine.property

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.FanliDetailItem

/**
 * Description: 加密数据处理器 - 解密后数据的 List 泛型类型
 */
class FanliRecordEncryptedListToken : TypeToken<List<FanliDetailItem>>() {
}
