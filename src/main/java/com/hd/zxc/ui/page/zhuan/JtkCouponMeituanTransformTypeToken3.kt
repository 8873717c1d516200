/*
 * Captures the same JTKCouponMeituanTransformBean type as JtkCouponMeituanTransformTypeToken2, for
 * Gson deserialization.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.JTKCouponMeituanTransformBean

class JtkCouponMeituanTransformTypeToken3: TypeToken<JTKCouponMeituanTransformBean>()
