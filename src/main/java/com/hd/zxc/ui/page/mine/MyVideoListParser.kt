/*
 * Names a SimpleParser of String so its type argument is kept for parsing raw string responses.
 */
package com.hd.zxc.ui.page.mine

import rxhttp.wrapper.parse.SimpleParser

class MyVideoListParser : SimpleParser<String>()
