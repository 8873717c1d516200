package com.hd.zxc.ui.page.mine.coupon

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.CouponBean

// 普通数据类型对应的 TypeToken
class CouponListPlainTypeToken : TypeToken<List<CouponBean>>()
