/*
 * Parser for a String result that adds nothing to SimpleParser's own parsing.
 */
package com.hd.zxc.ui.page.mine.cashbank

import rxhttp.wrapper.parse.SimpleParser

class AddBankCardParser : SimpleParser<String>() {

}
