package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

/**
 * @describe 充值列表之详细充值Parser，返回String类型
 */
class ChongzhiForAddressSecondStringParser : SimpleParser<String>()
