package com.hd.zxc.ui.page.mine.coupon

import rxhttp.wrapper.parse.SimpleParser

/**
 * 数据类型转换，解析返回的数据
 *
 */
class WuliaoCategoryStringParser : SimpleParser<String>() {

}
