/*
 * Declares a named SimpleParser subclass that reads a response body as a plain String.
 */
package com.hd.zxc.ui.page.login

import rxhttp.wrapper.parse.SimpleParser

class UserLoginWxParser : SimpleParser<String>()
