/*
 * Declares a subclass of RxHttp's SimpleParser of String that adds no members.
 */
package com.hd.zxc.ui.page.zhuan

import rxhttp.wrapper.parse.SimpleParser

class ButtonListParser : SimpleParser<String>()
