/*
 * Subclass that pins RxHttp's SimpleParser to String, yielding the raw response body.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

class ChongzhiForAddressStringParser : SimpleParser<String>()//获取源数据
