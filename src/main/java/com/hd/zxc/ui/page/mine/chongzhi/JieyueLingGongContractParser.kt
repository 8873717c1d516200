/*
 * A response parser that yields the reply as a String through SimpleParser.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

class JieyueLingGongContractParser : SimpleParser<String>()
