package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

/** 通用解析器 */
class GetOddjobsParser : SimpleParser<String>()
