/*
 * Names a SimpleParser typed to String, declaring no members of its own.
 */
package com.hd.zxc.ui.page.mine.coupon

import rxhttp.wrapper.parse.SimpleParser

class CouponListStringParser : SimpleParser<String>()
