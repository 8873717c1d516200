package com.hd.zxc.ui.page.mine.device

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.DeviceManagerListBean

/**
 * 获取设备列表
 */
class DeviceManagerListTypeTokenA : TypeToken<List<DeviceManagerListBean>>()
