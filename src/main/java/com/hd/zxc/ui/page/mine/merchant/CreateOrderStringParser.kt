/*
 * RxHttp SimpleParser subclass fixed to String that adds no behaviour.
 */
package com.hd.zxc.ui.page.mine.merchant

import rxhttp.wrapper.parse.SimpleParser

internal class CreateOrderStringParser : SimpleParser<String>()
