package com.hd.zxc.ui.page.mine.bussiness

import rxhttp.wrapper.parse.SimpleParser

/**
 * Hands back the response body unparsed, as a String.
 */
class MinePropertyViewModelGetPriceLog1RequestJsonDefault1 : SimpleParser<String>()
