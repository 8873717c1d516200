/*
 * Declares a ResponseParser subclass fixed to WebBean that adds no members of its own.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.WebBean

class MemberAgreementWebBeanParser : ResponseParser<WebBean>()
