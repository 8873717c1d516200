/*
 * Declares an RxHttp SimpleParser whose result type is String.
 */
package com.hd.zxc.ui.page.mine.property

import rxhttp.wrapper.parse.SimpleParser

internal class OddjobsRawParser : SimpleParser<String>()
