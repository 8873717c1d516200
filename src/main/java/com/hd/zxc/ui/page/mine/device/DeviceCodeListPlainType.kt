package com.hd.zxc.ui.page.mine.device

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.DeviceCodeListBean

// 未加密（空）数据所用的列表类型
class DeviceCodeListPlainType : TypeToken<List<DeviceCodeListBean>>()
