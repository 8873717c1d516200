/*
 * Gson type token for a list of CouponBean, used when decoding decrypted data.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.CouponBean

class CouponListChoiseDecryptedTypeToken : TypeToken<List<CouponBean>>()
