package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

/**
 * @action  会员协议返回数据解析
 *
 */
class MemberAgreementParser : SimpleParser<String>()
