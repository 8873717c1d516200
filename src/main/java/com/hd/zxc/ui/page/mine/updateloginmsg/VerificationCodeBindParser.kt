package com.hd.zxc.ui.page.mine.updateloginmsg

import rxhttp.wrapper.parse.SimpleParser

/**
 * @Description: 绑定手机验证码数据解析
 */
class VerificationCodeBindParser : SimpleParser<String>() {
}
