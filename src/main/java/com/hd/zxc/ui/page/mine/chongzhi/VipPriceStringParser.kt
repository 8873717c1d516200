/*
 * Parses the response body into a plain String, for collectors that unwrap the envelope
 * themselves.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

class VipPriceStringParser : SimpleParser<String>()
