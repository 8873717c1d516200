package com.hd.zxc.ui.page.zhuan

/**
 * 创建TypeToken对象用于Gson解析
 */
class JtkActTransformTypeToken : com.google.gson.reflect.TypeToken<com.hd.zxc.bean.JTKActTransformBean?>()
