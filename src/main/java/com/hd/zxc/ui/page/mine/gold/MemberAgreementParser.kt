/*
 * A SimpleParser typed to String, adding no overrides of its own.
 */
package com.hd.zxc.ui.page.mine.gold

import rxhttp.wrapper.parse.SimpleParser

class MemberAgreementParser: SimpleParser<String>()
