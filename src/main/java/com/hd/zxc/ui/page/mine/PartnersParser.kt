/*
 * Parsers for partners replies: PantnerBean through ResponseParser, or the plain String through
 * SimpleParser.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.PantnerBean
import rxhttp.wrapper.parse.SimpleParser

class PartnersParser : ResponseParser<PantnerBean>()

class PartnersStringParser : SimpleParser<String>()
