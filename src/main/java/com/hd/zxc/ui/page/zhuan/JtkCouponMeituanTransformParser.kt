/*
 * A SimpleParser with no extra members that yields the response body as a String.
 */
package com.hd.zxc.ui.page.zhuan

import rxhttp.wrapper.parse.SimpleParser

class JtkCouponMeituanTransformParser: SimpleParser<String>()
