/*
 * A SimpleParser typed to String, for responses kept as raw text.
 */
package com.hd.zxc.ui.page.law

import rxhttp.wrapper.parse.SimpleParser

class MyVideoListStringParser : SimpleParser<String>()
