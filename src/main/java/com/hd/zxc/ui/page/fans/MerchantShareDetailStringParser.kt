/*
 * Parser that gives back the response body as a plain String.
 */
package com.hd.zxc.ui.page.fans

import rxhttp.wrapper.parse.SimpleParser

internal class MerchantShareDetailStringParser : SimpleParser<String>()
