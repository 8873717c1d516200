/*
 * Parser that hands back the raw reply body as a String.
 */
package com.hd.zxc.ui.page.mine.gold

import rxhttp.wrapper.parse.SimpleParser

class GoldDjRecordStringParser : SimpleParser<String>()
