package com.hd.zxc.ui.page.mine.device

import rxhttp.wrapper.parse.SimpleParser

/**
 * 获取设备列表
 */
class DeviceManagerListParser : SimpleParser<String>()
