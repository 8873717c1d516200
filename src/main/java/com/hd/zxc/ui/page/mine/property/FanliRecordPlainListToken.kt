package com.hd.zxc.ui.page.mine.property

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.FanliDetailItem

/**
 * Description: 加密数据处理器 - 未加密数据的 List 泛型类型
 */
class FanliRecordPlainListToken : TypeToken<List<FanliDetailItem>>() {
}
