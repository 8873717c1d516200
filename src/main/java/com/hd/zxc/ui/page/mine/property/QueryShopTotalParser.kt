/*
 * Parser that reads the shop total reply as a plain String.
 */
package com.hd.zxc.ui.page.mine.property

import rxhttp.wrapper.parse.SimpleParser

class QueryShopTotalParser : SimpleParser<String>()
