/*
 * Declares a SimpleParser subclass that returns response bodies as raw String.
 */
package com.hd.zxc.ui.page.login

import rxhttp.wrapper.parse.SimpleParser

class OneKeyBindParser : SimpleParser<String>()
