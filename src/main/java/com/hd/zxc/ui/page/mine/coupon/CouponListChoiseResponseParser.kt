/*
 * ResponseParser subclass that fixes the result type to a list of CouponBean.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.CouponBean

class CouponListChoiseResponseParser : ResponseParser<List<CouponBean>>()
