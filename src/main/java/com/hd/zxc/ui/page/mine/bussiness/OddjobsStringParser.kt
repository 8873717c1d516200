/*
 * An RxHttp SimpleParser subclass that fixes the parsed result type to String.
 */
package com.hd.zxc.ui.page.mine.bussiness

import rxhttp.wrapper.parse.SimpleParser

class OddjobsStringParser : SimpleParser<String>()
