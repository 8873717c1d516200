/*
 * Declares a named SimpleParser that reads a response body as a String.
 */
package com.hd.zxc.ui.page.mine.rechange

import rxhttp.wrapper.parse.SimpleParser

class AddRechargeOrderBusStringParser : SimpleParser<String>()
