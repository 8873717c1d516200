/*
 * Subclasses RxHttp's SimpleParser with String so the type argument survives erasure.
 */
package com.hd.zxc.ui.page.mine.cashout

import rxhttp.wrapper.parse.SimpleParser

class AddCashAlipaySimpleParser : SimpleParser<String>()
