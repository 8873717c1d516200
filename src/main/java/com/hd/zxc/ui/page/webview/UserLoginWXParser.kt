/*
 * Subclasses SimpleParser with String so its generic type is kept at runtime.
 */
package com.hd.zxc.ui.page.webview

import rxhttp.wrapper.parse.SimpleParser

class UserLoginWXParser : SimpleParser<String>()
