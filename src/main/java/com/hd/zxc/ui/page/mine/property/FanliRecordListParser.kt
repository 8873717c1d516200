package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.FanliDetailItem

/**
 * Description: 数据处理器 - 用于 List 类型解析
 */
class FanliRecordListParser : ResponseParser<List<FanliDetailItem>>() {
}
