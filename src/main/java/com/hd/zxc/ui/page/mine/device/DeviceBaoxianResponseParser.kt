package com.hd.zxc.ui.page.mine.device

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.DeviceBaoxianBean

/**
 * 解析器
 */
class DeviceBaoxianResponseParser : ResponseParser<DeviceBaoxianBean>()
