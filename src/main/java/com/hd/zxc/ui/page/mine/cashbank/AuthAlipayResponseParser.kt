package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.AlipayAuthBean

/** Response parser declaration for [AddCashBankViewModel.authAlipay]. */
class AuthAlipayResponseParser : ResponseParser<AlipayAuthBean>()
