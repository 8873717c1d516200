package com.hd.zxc.ui.page.mine

import rxhttp.wrapper.parse.SimpleParser

/**
 * Subclass fixes String as the parsed type, so the body stays unparsed.
 */
class PartnersParser : SimpleParser<String>()
