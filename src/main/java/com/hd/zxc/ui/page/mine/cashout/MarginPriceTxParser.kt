/*
 * Declares a String parser adding nothing beyond SimpleParser's own parsing.
 */
package com.hd.zxc.ui.page.mine.cashout

import rxhttp.wrapper.parse.SimpleParser

class MarginPriceTxParser : SimpleParser<String>()
