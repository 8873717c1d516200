/*
 * Declares a SimpleParser typed to String, with no behavior of its own.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

internal class PoliticsParser : SimpleParser<String>()
