package com.hd.zxc.ui.page.mine.property

import rxhttp.wrapper.parse.SimpleParser

/**
 * Description: 加密数据处理器 - 用于 String 类型
 */
class FanliRecordStringParser : SimpleParser<String>()
