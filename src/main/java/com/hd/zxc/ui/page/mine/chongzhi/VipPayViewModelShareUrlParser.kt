/*
 * Declares a SimpleParser that parses responses as plain String values.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

class VipPayViewModelShareUrlParser : SimpleParser<String>()
