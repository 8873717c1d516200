/*
 * Declares a parser type that reads a response body as a plain String.
 */
package com.hd.zxc.ui.page.mine.merchant

import rxhttp.wrapper.parse.SimpleParser

class MemberAgreementStringParser : SimpleParser<String>()
