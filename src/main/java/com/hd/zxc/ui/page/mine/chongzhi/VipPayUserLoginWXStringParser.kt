package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

/**
 * 将响应体原样解析为字符串，供加密模式下自行解密
 */
class VipPayUserLoginWXStringParser: SimpleParser<String>()
