/*
 * A SimpleParser subclass that fixes the RxHttp result type to String.
 */
package com.hd.zxc.ui.page.mine.mypackage

import rxhttp.wrapper.parse.SimpleParser

class JindouDKInfoParser : SimpleParser<String>()
