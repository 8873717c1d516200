package com.hd.zxc.ui.page.fans

import rxhttp.wrapper.parse.SimpleParser

/**
 *@Description: 我的分享码
 */
class MyShareCodeParser : SimpleParser<String>()
