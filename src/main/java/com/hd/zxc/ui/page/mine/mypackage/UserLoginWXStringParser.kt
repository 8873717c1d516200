/*
 * SimpleParser typed to String, yielding the response body as text.
 */
package com.hd.zxc.ui.page.mine.mypackage

import rxhttp.wrapper.parse.SimpleParser

class UserLoginWXStringParser : SimpleParser<String>()
