/*
 * Declares a SimpleParser<String> subclass that adds no members of its own.
 */
package com.hd.zxc.ui.page.zhuan

import rxhttp.wrapper.parse.SimpleParser

class JtkCityListParser : SimpleParser<String>()
