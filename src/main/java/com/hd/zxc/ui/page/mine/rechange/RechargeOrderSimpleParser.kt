/*
 * rxhttp SimpleParser bound to String, so a response body can be read as raw text.
 */
package com.hd.zxc.ui.page.mine.rechange

import rxhttp.wrapper.parse.SimpleParser

class RechargeOrderSimpleParser : SimpleParser<String>()
