package com.hd.zxc.ui.page.mine.device

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.DeviceBaoxianBean

/**
 * 设备保险 Type（备用）
 */
class DeviceBaoxianFallbackTypeToken : TypeToken<DeviceBaoxianBean>()
