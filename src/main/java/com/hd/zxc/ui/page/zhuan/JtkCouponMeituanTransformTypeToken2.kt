/*
 * A Gson TypeToken that keeps the JTKCouponMeituanTransformBean type for deserializing.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.JTKCouponMeituanTransformBean

class JtkCouponMeituanTransformTypeToken2: TypeToken<JTKCouponMeituanTransformBean>()
