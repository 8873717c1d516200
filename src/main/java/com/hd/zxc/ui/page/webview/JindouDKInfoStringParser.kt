/*
 * Gives a named String-typed SimpleParser, so requests can be parsed into raw response text.
 */
package com.hd.zxc.ui.page.webview

import rxhttp.wrapper.parse.SimpleParser

class JindouDKInfoStringParser : SimpleParser<String>()
