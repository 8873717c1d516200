package com.hd.zxc.ui.page.mine.coupon

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.CouponBean

// 加密数据类型对应的 TypeToken
class CouponListEncryptedTypeToken : TypeToken<List<CouponBean>>()
