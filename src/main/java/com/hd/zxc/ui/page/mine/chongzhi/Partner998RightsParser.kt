/*
 * Reads the partner998 rights response as a String through SimpleParser.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

internal class Partner998RightsParser : SimpleParser<String>()
