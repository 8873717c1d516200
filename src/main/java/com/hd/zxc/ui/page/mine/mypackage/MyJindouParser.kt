/*
 * A SimpleParser for String responses that adds no members.
 */
package com.hd.zxc.ui.page.mine.mypackage

import rxhttp.wrapper.parse.SimpleParser

class MyJindouParser : SimpleParser<String>()
