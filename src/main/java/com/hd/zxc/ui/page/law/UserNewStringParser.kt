/*
 * A named subclass of SimpleParser typed to String, with no members of its own.
 */
package com.hd.zxc.ui.page.law

import rxhttp.wrapper.parse.SimpleParser

class UserNewStringParser : SimpleParser<String>()
