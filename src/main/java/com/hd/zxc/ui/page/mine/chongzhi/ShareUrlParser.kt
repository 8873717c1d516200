package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

/**
 * 获取分享链接
 */
class ShareUrlParser : SimpleParser<String>()
