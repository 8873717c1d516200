package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

//解析 String 实体类
class ChongzhiProductDetailParser : SimpleParser<String>()
