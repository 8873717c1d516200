/*
 * Declares a SimpleParser typed to String with no overrides.
 */
package com.hd.zxc.ui.page.mine.cashout

import rxhttp.wrapper.parse.SimpleParser

class GetAlipayListParser: SimpleParser<String>()
