/*
 * Declares no members, so all parsing behaviour comes from SimpleParser.
 */
package com.hd.zxc.ui.page.mine.gold

import rxhttp.wrapper.parse.SimpleParser

class AddCashAlipayParser : SimpleParser<String>()
