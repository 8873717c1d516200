/*
 * Parser that yields the response body as a plain String.
 */
package com.hd.zxc.ui.page.mine.merchant

import rxhttp.wrapper.parse.SimpleParser

class MerchantInfoParser :SimpleParser<String>()
