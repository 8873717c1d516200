/*
 * Parses a partners response as a plain string, since the class adds nothing to SimpleParser.
 */
package com.hd.zxc.ui.page.law

import rxhttp.wrapper.parse.SimpleParser

class PartnersParser : SimpleParser<String>()
