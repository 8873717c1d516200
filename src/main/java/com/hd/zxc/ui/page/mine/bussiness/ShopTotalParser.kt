/*
 * Empty SimpleParser subclass that yields the response as a String.
 */
package com.hd.zxc.ui.page.mine.bussiness

import rxhttp.wrapper.parse.SimpleParser

class ShopTotalParser : SimpleParser<String>()
