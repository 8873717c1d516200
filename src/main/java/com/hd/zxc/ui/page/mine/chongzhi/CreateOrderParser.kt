/*
 * Declares a SimpleParser typed to String, with no added behavior.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

class CreateOrderParser : SimpleParser<String>()
