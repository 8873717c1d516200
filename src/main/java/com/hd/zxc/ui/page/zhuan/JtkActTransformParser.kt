package com.hd.zxc.ui.page.zhuan

import rxhttp.wrapper.parse.SimpleParser

/**
 * 定义Parser，用于异步数据返回
 */
class JtkActTransformParser() : SimpleParser<String?>()
