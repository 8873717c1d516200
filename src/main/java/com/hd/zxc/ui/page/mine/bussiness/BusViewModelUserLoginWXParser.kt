/*
 * String-typed SimpleParser subclass with no members of its own.
 */
package com.hd.zxc.ui.page.mine.bussiness

import rxhttp.wrapper.parse.SimpleParser

class UserLoginWXParser : SimpleParser<String>()
