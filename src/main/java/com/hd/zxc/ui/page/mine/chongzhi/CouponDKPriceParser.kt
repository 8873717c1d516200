/*
 * A String-typed SimpleParser subclass, so RxHttp yields each response as a String.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

class CouponDKPriceParser : SimpleParser<String>()
