package com.hd.zxc.ui.page.mine.device

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.DeviceCodeListBean

// 使用 Gson 解析解密后的数据，直接解析为 DeviceCodeListBean 的列表
class DeviceCodeListDecryptedType : TypeToken<List<DeviceCodeListBean>>()
