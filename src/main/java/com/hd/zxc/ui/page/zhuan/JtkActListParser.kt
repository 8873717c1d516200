/*
 * Parser for responses read as String, keeping SimpleParser's behavior unchanged.
 */
package com.hd.zxc.ui.page.zhuan

import rxhttp.wrapper.parse.SimpleParser

class JtkActListParser : SimpleParser<String>()
