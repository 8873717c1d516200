package com.hd.zxc.ui.page.mine.device

import rxhttp.wrapper.parse.SimpleParser

/**
 * 设备保险
 */
class DeviceBaoxianParser : SimpleParser<String>()
