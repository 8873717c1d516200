/*
 * Declares a subclass of SimpleParser of String whose empty body adds nothing to it.
 */
package com.hd.zxc.ui.page.mine.cashbank

import rxhttp.wrapper.parse.SimpleParser

class BankCardListParser: SimpleParser<String>() {

}
