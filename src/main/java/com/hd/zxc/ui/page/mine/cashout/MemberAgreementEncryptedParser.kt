/*
 * SimpleParser fixed to String, so the encrypted collector receives the raw body text.
 */
package com.hd.zxc.ui.page.mine.cashout

import rxhttp.wrapper.parse.SimpleParser

class MemberAgreementEncryptedParser : SimpleParser<String>()
