/*
 * Declares an RxHttp SimpleParser subclass typed to String, with no overrides of its own.
 */
package com.hd.zxc.ui.page.mine.gold

import rxhttp.wrapper.parse.SimpleParser

internal class AlipayListParser : SimpleParser<String>()
