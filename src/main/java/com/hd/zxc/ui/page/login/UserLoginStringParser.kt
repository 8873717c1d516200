/*
 * SimpleParser typed to String, for reading a response body as text.
 */
package com.hd.zxc.ui.page.login

import rxhttp.wrapper.parse.SimpleParser

internal class UserLoginStringParser : SimpleParser<String>()
