/*
 * A SimpleParser that returns the response body as a String, for the encrypted path to decrypt.
 */
package com.hd.zxc.ui.page.zhuan

import rxhttp.wrapper.parse.SimpleParser

internal class JtkCouponListStringParser : SimpleParser<String>()
