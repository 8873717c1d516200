/*
 * Declares a SimpleParser subclass that reads the response as a String.
 */
package com.hd.zxc.ui.page.webview

import rxhttp.wrapper.parse.SimpleParser

class CreateOrderParser : SimpleParser<String>()
