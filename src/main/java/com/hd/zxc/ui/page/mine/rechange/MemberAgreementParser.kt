package com.hd.zxc.ui.page.mine.rechange

import rxhttp.wrapper.parse.SimpleParser

/***
 *会员协议
 **/
class MemberAgreementParser : SimpleParser<String>()
