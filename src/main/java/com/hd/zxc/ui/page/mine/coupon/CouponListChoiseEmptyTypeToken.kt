/*
 * Gson type token for a list of CouponBean, used to build the empty success result.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.CouponBean

class CouponListChoiseEmptyTypeToken : TypeToken<List<CouponBean>>()
