/*
 * Names a ResponseParser typed to List<CouponBean>, declaring no members of its own.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.CouponBean

class CouponListBeanParser : ResponseParser<List<CouponBean>>()
