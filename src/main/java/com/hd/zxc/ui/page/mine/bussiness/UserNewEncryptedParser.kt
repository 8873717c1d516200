/*
 * Parses the whole response body as a raw String, leaving JSON decoding to the collector.
 */
package com.hd.zxc.ui.page.mine.bussiness

import rxhttp.wrapper.parse.SimpleParser

class UserNewEncryptedParser : SimpleParser<String>()
