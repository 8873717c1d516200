package com.hd.zxc.ui.page.zhuan

/**
 * 创建TypeToken对象用于Gson解析（空数据）
 */
class JtkActTransformEmptyTypeToken : com.google.gson.reflect.TypeToken<com.hd.zxc.bean.JTKActTransformBean?>()
