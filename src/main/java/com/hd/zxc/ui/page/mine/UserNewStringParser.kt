/*
 * Declares a SimpleParser typed to String, so responses arrive as raw text.
 */
package com.hd.zxc.ui.page.mine

import rxhttp.wrapper.parse.SimpleParser

class UserNewStringParser : SimpleParser<String>()
