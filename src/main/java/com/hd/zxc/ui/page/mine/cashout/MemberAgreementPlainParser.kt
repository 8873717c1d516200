/*
 * ResponseParser fixed to WebBean for the unencrypted agreement path.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.WebBean

class MemberAgreementPlainParser : ResponseParser<WebBean>()
