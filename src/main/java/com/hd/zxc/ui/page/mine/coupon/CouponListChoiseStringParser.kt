/*
 * SimpleParser subclass that fixes the parsed result type to String.
 */
package com.hd.zxc.ui.page.mine.coupon

import rxhttp.wrapper.parse.SimpleParser

class CouponListChoiseStringParser : SimpleParser<String>()
