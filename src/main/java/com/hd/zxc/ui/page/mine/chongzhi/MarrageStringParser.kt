/*
 * Parser that returns the reply body as a raw String, so replies can be checked and decrypted by
 * hand.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

class MarrageStringParser() :
 SimpleParser<String>()
