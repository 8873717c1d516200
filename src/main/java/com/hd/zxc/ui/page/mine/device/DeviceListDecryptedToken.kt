/*
 * Captures the generic List<DeviceListBean> type so Gson can parse decrypted lists.
 */
package com.hd.zxc.ui.page.mine.device

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.DeviceListBean

class DeviceListDecryptedToken : TypeToken<List<DeviceListBean>>()
